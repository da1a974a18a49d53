// Stands in for the IDE's PSI tree helpers.
package com.intellij.psi.util;

import com.intellij.psi.PsiElement;

public class PsiTreeUtil {
  /**
   * A null element throws here, unlike the IDE's helpers, which return null.
   */
  public static <T extends PsiElement> T getNextSiblingOfType(PsiElement element, Class<T> aClass) {
    return firstOfType(element.getNextSibling(), aClass);
  }

  public static <T extends PsiElement> T getChildOfType(PsiElement element, Class<T> aClass) {
    return firstOfType(element.getFirstChild(), aClass);
  }

  private static <T extends PsiElement> T firstOfType(PsiElement element, Class<T> aClass) {
    while (element != null && !aClass.isInstance(element)) {
      element = element.getNextSibling();
    }
    return aClass.cast(element);
  }
}
