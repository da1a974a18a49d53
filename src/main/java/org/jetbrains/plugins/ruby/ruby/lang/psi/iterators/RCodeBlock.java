/*
 * Code block whose statements sit in one compound statement, reached through getCompoundStatement.
 */
package org.jetbrains.plugins.ruby.ruby.lang.psi.iterators;

import org.jetbrains.plugins.ruby.ruby.lang.psi.RPsiElement;
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.RCompoundStatement;

public interface RCodeBlock extends RPsiElement {
  RCompoundStatement getCompoundStatement();
}
