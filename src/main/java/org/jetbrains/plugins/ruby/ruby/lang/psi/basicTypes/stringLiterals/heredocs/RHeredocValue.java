/*
 * Heredoc body; getId gives its terminator, or null without one.
 */
package org.jetbrains.plugins.ruby.ruby.lang.psi.basicTypes.stringLiterals.heredocs;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.plugins.ruby.ruby.lang.psi.RPsiElement;

public interface RHeredocValue extends RPsiElement {
  @Nullable
  String getId();
}
