// Stands in for the IDE's syntax tree node; its factory makes its PSI element.
package com.intellij.lang;

import com.intellij.psi.PsiElement;

import java.util.function.Function;

/**
 * Built by hand from a factory and children, unlike the IDE, where ASTNode is an interface.
 */
public class ASTNode {
  private final Function<ASTNode, PsiElement> factory;
  private final String text;
  private ASTNode parent;
  private ASTNode firstChild;
  private ASTNode next;
  private PsiElement psi;

  public ASTNode(Function<ASTNode, PsiElement> factory, String text, ASTNode... children) {
    this.factory = factory;
    this.text = text;
    for (int i = children.length - 1; i >= 0; i--) {
      children[i].parent = this;
      children[i].next = firstChild;
      firstChild = children[i];
    }
  }

  public String getText() {
    String result = text;
    for (ASTNode child = firstChild; child != null; child = child.next) {
      result += child.getText();
    }
    return result;
  }

  public ASTNode getTreeParent() {
    return parent;
  }

  public ASTNode getFirstChildNode() {
    return firstChild;
  }

  public ASTNode getTreeNext() {
    return next;
  }

  public PsiElement getPsi() {
    if (psi == null) {
      psi = factory.apply(this);
    }
    return psi;
  }
}
