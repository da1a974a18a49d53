/*
 * Renderer for types named CF...Ref, picked by the type text alone.
 */
package com.jetbrains.cidr.execution.debugger.evaluation.renderers;

import com.jetbrains.cidr.execution.debugger.backend.LLValue;
import com.jetbrains.cidr.execution.debugger.evaluation.CidrPhysicalValue;

public class CFTypeValueRenderer extends ValueRenderer {
  public CFTypeValueRenderer(CidrPhysicalValue value) {
    super(value);
  }

  public static CFTypeValueRenderer createIfCFType(CidrPhysicalValue value, LLValue var) {
    // The whole type must fit: "CFStringRef" does, "CFStringRef *" and "const CFStringRef" do not.
    return var.getType().matches("CF\\w+Ref") ? new CFTypeValueRenderer(value) : null;
  }
}
