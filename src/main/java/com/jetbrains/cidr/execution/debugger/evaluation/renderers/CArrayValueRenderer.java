/*
 * Renderer for fixed-size C arrays, made through a static check that returns null when the type
 * doesn't fit.
 */
package com.jetbrains.cidr.execution.debugger.evaluation.renderers;

import com.jetbrains.cidr.execution.debugger.backend.LLValue;
import com.jetbrains.cidr.execution.debugger.evaluation.CidrPhysicalValue;

public class CArrayValueRenderer extends ValueRenderer {
  private final boolean printDisplayString;

  public CArrayValueRenderer(CidrPhysicalValue value, boolean printDisplayString) {
    super(value);
    this.printDisplayString = printDisplayString;
  }

  public static CArrayValueRenderer createIfCArray(CidrPhysicalValue value, LLValue var, boolean printDisplayString) {
    // Only the last bracket pair must hold digits: "int[3]" and "int[3][4]" match, "int[]" and
    // "int *" do not.
    return var.getType().matches(".*\\[\\d+]") ? new CArrayValueRenderer(value, printDisplayString) : null;
  }
}
