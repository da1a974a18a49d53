/*
 * PSI for a statement list; its direct children are what RubyPsiUtil.getStatement returns, and a
 * code block finds it as its body.
 */
package org.jetbrains.plugins.ruby.ruby.lang.psi.impl.controlStructures;

import com.intellij.lang.ASTNode;

import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.RCompoundStatement;
import org.jetbrains.plugins.ruby.ruby.lang.psi.impl.RPsiElementBaseImpl;

public class RCompoundStatementImpl extends RPsiElementBaseImpl implements RCompoundStatement {
  public RCompoundStatementImpl(final ASTNode node) {
    super(node);
  }
}
