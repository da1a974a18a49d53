/*
 * PSI for a call with an attached block.
 */
package org.jetbrains.plugins.ruby.ruby.lang.psi.impl.iterators;

import com.intellij.lang.ASTNode;
import com.intellij.psi.util.PsiTreeUtil;

import org.jetbrains.plugins.ruby.ruby.lang.psi.impl.RPsiElementBaseImpl;
import org.jetbrains.plugins.ruby.ruby.lang.psi.iterators.RBlockCall;
import org.jetbrains.plugins.ruby.ruby.lang.psi.iterators.RCodeBlock;

public class RBlockCallImpl extends RPsiElementBaseImpl implements RBlockCall {
  public RBlockCallImpl(final ASTNode node) {
    super(node);
  }

  @Override
  public RCodeBlock getBlock() {
    // Only direct children count: it returns the first RCodeBlock child, or null, so a block
    // nested deeper isn't found.
    return PsiTreeUtil.getChildOfType(this, RCodeBlock.class);
  }
}
