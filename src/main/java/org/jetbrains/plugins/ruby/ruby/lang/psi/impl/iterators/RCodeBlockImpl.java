/*
 * PSI for a code block.
 */
package org.jetbrains.plugins.ruby.ruby.lang.psi.impl.iterators;

import com.intellij.lang.ASTNode;
import com.intellij.psi.util.PsiTreeUtil;

import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.RCompoundStatement;
import org.jetbrains.plugins.ruby.ruby.lang.psi.impl.RPsiElementBaseImpl;
import org.jetbrains.plugins.ruby.ruby.lang.psi.iterators.RCodeBlock;

public class RCodeBlockImpl extends RPsiElementBaseImpl implements RCodeBlock {
  public RCodeBlockImpl(final ASTNode node) {
    super(node);
  }

  @Override
  public RCompoundStatement getCompoundStatement() {
    // Only direct children count: it returns the first compound statement child, or null. The test
    // puts bodyC under such a child.
    return PsiTreeUtil.getChildOfType(this, RCompoundStatement.class);
  }
}
