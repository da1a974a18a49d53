// Stands in for the IDE's PSI element.
package com.intellij.psi;

/**
 * Declares only a few of the IDE interface's methods.
 */
public interface PsiElement {
  PsiElement getParent();

  PsiElement getFirstChild();

  PsiElement getNextSibling();

  String getText();

  void accept(PsiElementVisitor visitor);
}
