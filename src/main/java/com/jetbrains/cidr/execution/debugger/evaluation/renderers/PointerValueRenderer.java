/*
 * Plain pointer renderer; the test expects it for "char *" at "0x1" and for Cocoa types when Cocoa
 * renderers are off.
 */
package com.jetbrains.cidr.execution.debugger.evaluation.renderers;

import com.jetbrains.cidr.execution.debugger.evaluation.CidrPhysicalValue;

public class PointerValueRenderer extends ValueRenderer {
  public PointerValueRenderer(CidrPhysicalValue value) {
    super(value);
  }
}
