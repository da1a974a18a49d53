/*
 * Builds small PSI trees by hand and checks three things: how heredoc openers find their bodies,
 * what id and type they report, and which visitor method accept calls.
 */
package org.jetbrains.plugins.ruby.ruby.lang.psi.impl.basicTypes.stringLiterals.heredocs;

import com.intellij.extapi.psi.ASTWrapperPsiElement;
import com.intellij.lang.ASTNode;
import com.intellij.psi.*;

import org.jetbrains.plugins.ruby.ruby.lang.psi.basicTypes.stringLiterals.heredocs.RHeredocId;
import org.jetbrains.plugins.ruby.ruby.lang.psi.impl.RPsiElementBaseImpl;
import org.jetbrains.plugins.ruby.ruby.lang.psi.impl.controlStructures.RCompoundStatementImpl;
import org.jetbrains.plugins.ruby.ruby.lang.psi.impl.iterators.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.visitors.RubyElementVisitor;
import org.junit.Test;

import static org.junit.Assert.*;

public class RHeredocIdImplTest {
  @Test
  public void openersFindTheirBodies() {
    ASTNode a = opener("<<-A"), b = opener("<<'B'"), c = opener("<<C"), d = opener("<<D");
    ASTNode bodyA = new ASTNode(RHeredocValueImpl::new, "\na\n  A"), bodyB = new ASTNode(RHeredocValueImpl::new, "\nB");
    ASTNode bodyC = new ASTNode(RHeredocValueImpl::new, "\nC");
    // a and b sit in one call statement, and their bodies follow as sibling statements in opener
    // order. c is in a call whose block's statement list holds bodyC. d has nothing after it.
    new ASTNode(RCompoundStatementImpl::new, "",
        new ASTNode(RPsiElementBaseImpl::new, "foo(", a, new ASTNode(ASTWrapperPsiElement::new, ", "), b), bodyA, bodyB,
        new ASTNode(RBlockCallImpl::new, "\n", new ASTNode(RPsiElementBaseImpl::new, "bar ", c),
            new ASTNode(RCodeBlockImpl::new, " do", new ASTNode(RCompoundStatementImpl::new, "", bodyC))),
        new ASTNode(RPsiElementBaseImpl::new, "\nbaz ", d));
    // Bodies go to openers in order, so bodyA belongs to a and bodyB to b, while d, with no
    // following body, gets null.
    assertSame(bodyA.getPsi(), psi(a).getHeredocValue());
    assertSame(bodyB.getPsi(), psi(b).getHeredocValue());
    assertSame(bodyC.getPsi(), psi(c).getHeredocValue());
    assertNull(psi(d).getHeredocValue());
  }

  @Test
  public void idTypeAndVisitors() {
    // An opener whose text is just "C" makes getId throw IllegalStateException, while "<<D" gives
    // "D".
    assertThrows(IllegalStateException.class, () -> psi(opener("C")).getId());
    RHeredocIdImpl opener = psi(opener("<<D"));
    assertEquals("D", opener.getId());
    assertEquals("String", opener.getType().toString());
    // Repeated getType calls must return the same object, not an equal new one.
    assertSame(opener.getType(), opener.getType());
    StringBuilder visits = new StringBuilder();
    // A RubyElementVisitor has visitRHeredocId called, and a plain PsiElementVisitor falls back to
    // visitElement; the appended text shows both, in that order.
    opener.accept(new RubyElementVisitor() {
      @Override
      public void visitRHeredocId(RHeredocId heredocId) {
        visits.append("heredoc ");
      }
    });
    opener.accept(new PsiElementVisitor() {
      @Override
      public void visitElement(PsiElement element) {
        visits.append("element");
      }
    });
    assertEquals("heredoc element", visits.toString());
  }

  private static ASTNode opener(String text) {
    return new ASTNode(RHeredocIdImpl::new, text);
  }

  private static RHeredocIdImpl psi(ASTNode node) {
    return (RHeredocIdImpl) node.getPsi();
  }
}
