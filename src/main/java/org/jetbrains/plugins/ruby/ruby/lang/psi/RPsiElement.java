/*
 * Marker for Ruby PSI elements; it adds nothing to PsiElement.
 */
package org.jetbrains.plugins.ruby.ruby.lang.psi;

import com.intellij.psi.PsiElement;

public interface RPsiElement extends PsiElement {
}
