/*
 * Fills in ValueRendererFactory's open steps. The context is built from the driver alone, and the
 * validity token and frame are ignored, so both may be null. Array display strings are always
 * requested.
 */
package com.jetbrains.cidr.execution.debugger.backend;

import com.intellij.openapi.util.Expirable;
import com.jetbrains.cidr.execution.debugger.CidrStackFrame;

public class DefaultValueRendererFactory extends ValueRendererFactory {
  public DefaultValueRendererFactory(DebuggerBackend backend) {
    super(backend);
  }

  @Override
  public LLEvaluationContext createEvaluationContext(DebuggerBackendDriver driver, Expirable validityToken, CidrStackFrame frame) {
    return new LLEvaluationContext(driver);
  }

  @Override
  protected boolean printArrayDisplayString() {
    return true;
  }
}
