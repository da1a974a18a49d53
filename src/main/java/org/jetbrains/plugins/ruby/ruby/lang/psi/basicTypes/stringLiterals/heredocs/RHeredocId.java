/*
 * Heredoc opener; getHeredocValue gives its body, or null when none follows.
 */
package org.jetbrains.plugins.ruby.ruby.lang.psi.basicTypes.stringLiterals.heredocs;

import org.jetbrains.plugins.ruby.ruby.lang.psi.RPsiElement;

public interface RHeredocId extends RPsiElement {
  RHeredocValue getHeredocValue();
}
