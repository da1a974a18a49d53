/*
 * Wraps one LLValue; isCPPThis goes by the variable name being exactly "this", whatever its type.
 */
package com.jetbrains.cidr.execution.debugger.evaluation;

import com.jetbrains.cidr.execution.debugger.backend.LLValue;

public class CidrPhysicalValue {
  private final LLValue var;

  public CidrPhysicalValue(LLValue var) {
    this.var = var;
  }

  public LLValue getVar() {
    return var;
  }

  public boolean isCPPThis() {
    return "this".equals(var.getName());
  }
}
