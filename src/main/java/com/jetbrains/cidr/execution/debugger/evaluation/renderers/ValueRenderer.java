/*
 * Base of every renderer, holding the physical value it was picked for.
 */
package com.jetbrains.cidr.execution.debugger.evaluation.renderers;

import com.jetbrains.cidr.execution.debugger.evaluation.CidrPhysicalValue;

public class ValueRenderer {
  private final CidrPhysicalValue value;

  public ValueRenderer(CidrPhysicalValue value) {
    this.value = value;
  }
}
