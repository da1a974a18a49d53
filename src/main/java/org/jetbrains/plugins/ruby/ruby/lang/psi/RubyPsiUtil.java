/*
 * Helper for walking Ruby PSI trees, reached through one shared instance.
 */
package org.jetbrains.plugins.ruby.ruby.lang.psi;

import com.intellij.psi.PsiElement;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.RCompoundStatement;

public class RubyPsiUtil {
  private static final RubyPsiUtil instance = new RubyPsiUtil();

  public static RubyPsiUtil getInstance() {
    return instance;
  }

  @Nullable
  public RPsiElement getStatement(PsiElement element) {
    // Starts at element itself and climbs until the parent is a compound statement, then returns
    // that child. Gives null if element is null or no compound statement is above it. Each direct
    // child of a compound statement must be an RPsiElement, or the cast throws.
    for (PsiElement current = element; current != null; current = current.getParent()) {
      if (current.getParent() instanceof RCompoundStatement) {
        return (RPsiElement) current;
      }
    }
    return null;
  }
}
