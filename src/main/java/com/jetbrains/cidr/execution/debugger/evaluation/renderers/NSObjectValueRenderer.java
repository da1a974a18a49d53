/*
 * Renderer for object values, picked by type text.
 */
package com.jetbrains.cidr.execution.debugger.evaluation.renderers;

import com.jetbrains.cidr.execution.debugger.backend.LLValue;
import com.jetbrains.cidr.execution.debugger.evaluation.CidrPhysicalValue;

public class NSObjectValueRenderer extends ValueRenderer {
  public NSObjectValueRenderer(CidrPhysicalValue value) {
    super(value);
  }

  public static NSObjectValueRenderer createIfObject(CidrPhysicalValue value, LLValue var) {
    // Matches exactly "id", or NS plus word characters, an optional space and one '*'.
    // "NSMutableSet *" also fits, so the collection check must come first; the test expects
    // NSCollection there.
    return "id".equals(var.getType()) || var.getType().matches("NS\\w+ ?\\*") ? new NSObjectValueRenderer(value) : null;
  }
}
