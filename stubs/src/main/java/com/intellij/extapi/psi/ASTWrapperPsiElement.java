// Stands in for the IDE's PSI element that walks the tree through its node.
package com.intellij.extapi.psi;

import com.intellij.lang.ASTNode;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiElementVisitor;

public class ASTWrapperPsiElement implements PsiElement {
  private final ASTNode node;

  public ASTWrapperPsiElement(ASTNode node) {
    this.node = node;
  }

  public PsiElement getParent() {
    return psi(node.getTreeParent());
  }

  public PsiElement getFirstChild() {
    return psi(node.getFirstChildNode());
  }

  public PsiElement getNextSibling() {
    return psi(node.getTreeNext());
  }

  public String getText() {
    return node.getText();
  }

  public void accept(PsiElementVisitor visitor) {
    visitor.visitElement(this);
  }

  private static PsiElement psi(ASTNode node) {
    return node == null ? null : node.getPsi();
  }
}
