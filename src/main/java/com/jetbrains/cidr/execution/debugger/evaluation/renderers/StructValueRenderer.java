/*
 * Renderer for aggregate values and the C++ this value.
 */
package com.jetbrains.cidr.execution.debugger.evaluation.renderers;

import com.jetbrains.cidr.execution.debugger.backend.LLEvaluationContext;
import com.jetbrains.cidr.execution.debugger.evaluation.CidrPhysicalValue;

public class StructValueRenderer extends ValueRenderer {
  public StructValueRenderer(CidrPhysicalValue value) {
    super(value);
  }

  public static StructValueRenderer createIfStruct(LLEvaluationContext evaluationContext, CidrPhysicalValue value) {
    // A variable named "this" matches whatever its type. Otherwise the value text must be non-null
    // and start with "{", as "{x = 1}" does. "int[3]" with "{1}" also fits, so the array check
    // must come earlier.
    return value.isCPPThis() || value.getVar().getValue().startsWith("{") ? new StructValueRenderer(value) : null;
  }
}
