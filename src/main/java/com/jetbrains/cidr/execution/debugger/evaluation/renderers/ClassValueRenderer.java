/*
 * Renderer picked only when the type text is exactly "Class"; "Class *" or any padding around the
 * word gives null.
 */
package com.jetbrains.cidr.execution.debugger.evaluation.renderers;

import com.jetbrains.cidr.execution.debugger.backend.LLValue;
import com.jetbrains.cidr.execution.debugger.evaluation.CidrPhysicalValue;

public class ClassValueRenderer extends ValueRenderer {
  public ClassValueRenderer(CidrPhysicalValue value) {
    super(value);
  }

  public static ClassValueRenderer createIfClass(CidrPhysicalValue value, LLValue var) {
    return "Class".equals(var.getType()) ? new ClassValueRenderer(value) : null;
  }
}
