/*
 * Renderer with no check of its own; the test expects it for a variable whose value text is null.
 */
package com.jetbrains.cidr.execution.debugger.evaluation.renderers;

import com.jetbrains.cidr.execution.debugger.evaluation.CidrPhysicalValue;

public class InvalidValueRenderer extends ValueRenderer {
  public InvalidValueRenderer(CidrPhysicalValue value) {
    super(value);
  }
}
