/*
 * Typed expression; TypeInferenceContext calls computeType to fill its cache.
 */
package org.jetbrains.plugins.ruby.ruby.lang.psi.impl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.plugins.ruby.ruby.codeInsight.types.RType;

public interface RExpressionEx {
  @NotNull
  RType getType();

  @NotNull
  RType computeType();
}
