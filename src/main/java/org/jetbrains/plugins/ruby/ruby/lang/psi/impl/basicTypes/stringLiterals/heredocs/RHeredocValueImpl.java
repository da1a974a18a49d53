/*
 * PSI for a heredoc body, which reads its terminator from its own text.
 */
package org.jetbrains.plugins.ruby.ruby.lang.psi.impl.basicTypes.stringLiterals.heredocs;

import com.intellij.lang.ASTNode;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.plugins.ruby.ruby.lang.psi.basicTypes.stringLiterals.heredocs.RHeredocValue;
import org.jetbrains.plugins.ruby.ruby.lang.psi.impl.RPsiElementBaseImpl;

public class RHeredocValueImpl extends RPsiElementBaseImpl implements RHeredocValue {
  public RHeredocValueImpl(final ASTNode node) {
    super(node);
  }

  // The body ends with its terminator line; an empty last line means that there is none.
  @Override
  @Nullable
  public String getId() {
    String text = getText();
    // Takes the trimmed text after the last newline. For example, "\na\n  A" gives "A", and
    // "\nB\n" gives "" and so null. Text with no newline is taken whole.
    String id = text.substring(text.lastIndexOf('\n') + 1).trim();
    return id.isEmpty() ? null : id;
  }
}
