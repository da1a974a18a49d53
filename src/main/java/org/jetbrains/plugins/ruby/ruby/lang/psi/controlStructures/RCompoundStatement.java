/*
 * Statement list; RubyPsiUtil and RCodeBlockImpl find statements through it.
 */
package org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures;

import org.jetbrains.plugins.ruby.ruby.lang.psi.RPsiElement;

public interface RCompoundStatement extends RPsiElement {
}
