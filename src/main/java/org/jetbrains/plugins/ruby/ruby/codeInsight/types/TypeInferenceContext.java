/*
 * Caches each expression's computed type process-wide, so computeType runs once per expression.
 * Keys are weak, so an entry goes once the expression is otherwise unreachable.
 */
package org.jetbrains.plugins.ruby.ruby.codeInsight.types;

import java.util.Map;
import java.util.WeakHashMap;

import org.jetbrains.plugins.ruby.ruby.lang.psi.impl.RExpressionEx;

public class TypeInferenceContext {
  private static final Map<RExpressionEx, RType> cache = new WeakHashMap<RExpressionEx, RType>();

  public static RType getCachedOrComputeType(RExpressionEx expression) {
    return cache.computeIfAbsent(expression, RExpressionEx::computeType);
  }
}
