/*
 * Renderer for selector values.
 */
package com.jetbrains.cidr.execution.debugger.evaluation.renderers;

import com.jetbrains.cidr.execution.debugger.backend.DebuggerBackend;
import com.jetbrains.cidr.execution.debugger.backend.LLEvaluationContext;
import com.jetbrains.cidr.execution.debugger.backend.LLValue;
import com.jetbrains.cidr.execution.debugger.evaluation.CidrPhysicalValue;

public class SelectorValueRenderer extends ValueRenderer {
  public SelectorValueRenderer(CidrPhysicalValue value) {
    super(value);
  }

  public static SelectorValueRenderer createIfSelector(LLEvaluationContext evaluationContext, CidrPhysicalValue value, LLValue var, DebuggerBackend backend) {
    // The choice rests on the type text alone: only exactly "SEL" matches, so "SEL *" or "const
    // SEL" get null.
    return "SEL".equals(var.getType()) ? new SelectorValueRenderer(value) : null;
  }
}
