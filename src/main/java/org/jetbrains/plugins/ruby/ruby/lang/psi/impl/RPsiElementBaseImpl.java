/*
 * Common base of the Ruby PSI classes, each wrapping one AST node; the tests build them through
 * ASTNode constructor references.
 */
package org.jetbrains.plugins.ruby.ruby.lang.psi.impl;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;

import org.jetbrains.plugins.ruby.ruby.lang.psi.RPsiElement;

public class RPsiElementBaseImpl extends ASTWrapperPsiElement implements RPsiElement {
  public RPsiElementBaseImpl(final ASTNode node) {
    super(node);
  }
}
