/*
 * Call with an attached code block, reached through getBlock.
 */
package org.jetbrains.plugins.ruby.ruby.lang.psi.iterators;

import org.jetbrains.plugins.ruby.ruby.lang.psi.RPsiElement;

public interface RBlockCall extends RPsiElement {
  RCodeBlock getBlock();
}
