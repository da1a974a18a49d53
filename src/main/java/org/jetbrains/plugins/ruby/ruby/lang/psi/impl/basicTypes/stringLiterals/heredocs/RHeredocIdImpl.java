/*
 * Represents the opening marker of a heredoc, text such as <<EOS or <<-EOS, as a Ruby expression
 * whose type is always String. getHeredocValue finds the matching body. It starts at this element
 * and climbs one parent at a time until it reaches the enclosing statement. At each level
 * findHeredocValue looks for a body among the following siblings, or in the block of a block call.
 * getId strips the << or <<- prefix and any quoting, giving the name that bodies are compared
 * against.
 */
package org.jetbrains.plugins.ruby.ruby.lang.psi.impl.basicTypes.stringLiterals.heredocs;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;
import com.intellij.psi.util.PsiTreeUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.plugins.ruby.ruby.codeInsight.types.RType;
import org.jetbrains.plugins.ruby.ruby.codeInsight.types.RTypeFactory;
import org.jetbrains.plugins.ruby.ruby.codeInsight.types.TypeInferenceContext;
import org.jetbrains.plugins.ruby.ruby.lang.TextUtil;
import org.jetbrains.plugins.ruby.ruby.lang.psi.RPsiElement;
import org.jetbrains.plugins.ruby.ruby.lang.psi.RubyPsiUtil;
import org.jetbrains.plugins.ruby.ruby.lang.psi.basicTypes.stringLiterals.heredocs.RHeredocId;
import org.jetbrains.plugins.ruby.ruby.lang.psi.basicTypes.stringLiterals.heredocs.RHeredocValue;
import org.jetbrains.plugins.ruby.ruby.lang.psi.impl.RExpressionEx;
import org.jetbrains.plugins.ruby.ruby.lang.psi.impl.RPsiElementBaseImpl;
import org.jetbrains.plugins.ruby.ruby.lang.psi.iterators.RBlockCall;
import org.jetbrains.plugins.ruby.ruby.lang.psi.visitors.RubyElementVisitor;

public class RHeredocIdImpl extends RPsiElementBaseImpl implements RHeredocId, RExpressionEx {
  public RHeredocIdImpl(final ASTNode node) {
    super(node);
  }

  @Override
  @NotNull
  public RType getType() {
    return TypeInferenceContext.getCachedOrComputeType(this);
  }

  @NotNull
  @Override
  public RType computeType() {
    // The type depends only on the element kind, never on the heredoc's content.
    return RTypeFactory.createTypeClassName("String", this);
  }


  @Override
  public void accept(@NotNull final PsiElementVisitor visitor) {
    // Ruby visitors get the dedicated callback; any other visitor falls back to the generic PSI
    // dispatch.
    if (visitor instanceof RubyElementVisitor) {
      ((RubyElementVisitor) visitor).visitRHeredocId(this);
    } else {
      super.accept(visitor);
    }
  }

  @Override
  public RHeredocValue getHeredocValue() {
    final String id = getId();
    PsiElement curNode = this;
    // The enclosing statement bounds the upward search, so a body is never taken from outside the
    // statement holding this id.
    final RPsiElement borderStatement = RubyPsiUtil.getInstance().getStatement(this);

    while (true) {
      RHeredocValue value = findHeredocValue(id, curNode);

      if (value != null) {
        return value;
      }
      // The search gives up after the border statement itself has been searched, or once the
      // parent chain runs out. A null curNode makes findHeredocValue return null, which then ends
      // the loop here.
      if (curNode != null && curNode != borderStatement) {
        curNode = curNode.getParent();
      } else {
        // border statement
        return null;
      }
    }
  }

  @Nullable
  private static RHeredocValue findHeredocValue(String id, PsiElement anchor) {
    // For a block call, a value that is the block's first statement element is returned without
    // comparing ids.
    if (anchor instanceof RBlockCall) {
      PsiElement firstBlockElement = ((RBlockCall) anchor).getBlock().getCompoundStatement().getFirstChild();

      if (firstBlockElement instanceof RHeredocValue) {
        return (RHeredocValue) firstBlockElement;
      }
    }

    // Each pass continues from the last value found. A value whose id is null, or equal to the id
    // being searched for, matches. The loop ends when no later sibling value exists.
    while (anchor != null) {
      RHeredocValue heredocValue = PsiTreeUtil.getNextSiblingOfType(anchor, RHeredocValue.class);

      if (heredocValue != null) {
        String valueId = heredocValue.getId();
        if (valueId == null || id.equals(valueId)) {
          return heredocValue;
        }
      }

      anchor = heredocValue;
    }

    return null;
  }

  public String getId() {
    String text = getText();
    String infix;
    // The longer prefix must be tested first because "<<" is also a prefix of "<<-". For example,
    // "<<-EOS" yields "EOS", not "-EOS".
    if (text.startsWith("<<-")) {
      infix = text.substring(3);
    } else if (text.startsWith("<<")) {
      infix = text.substring(2);
    } else {
      throw new IllegalStateException("Heredoc id must start with <<");
    }

    return TextUtil.removeQuoting(infix);
  }
}
