/*
 * Adds a heredoc-opener hook that falls back to visitElement, so visitors that don't override it
 * still see openers.
 */
package org.jetbrains.plugins.ruby.ruby.lang.psi.visitors;

import com.intellij.psi.PsiElementVisitor;

import org.jetbrains.plugins.ruby.ruby.lang.psi.basicTypes.stringLiterals.heredocs.RHeredocId;

public class RubyElementVisitor extends PsiElementVisitor {
  public void visitRHeredocId(RHeredocId heredocId) {
    visitElement(heredocId);
  }
}
