/*
 * Each call makes a new RType from the name, and RType has no equals, so compare results by name.
 */
package org.jetbrains.plugins.ruby.ruby.codeInsight.types;

import com.intellij.psi.PsiElement;

public class RTypeFactory {
  public static RType createTypeClassName(String name, PsiElement anchor) {
    return new RType(name);
  }
}
