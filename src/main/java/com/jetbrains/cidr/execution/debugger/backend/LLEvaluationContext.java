/*
 * Wraps the driver; CoreData support means only that the driver lists a module named exactly
 * "CoreData".
 */
package com.jetbrains.cidr.execution.debugger.backend;

public class LLEvaluationContext {
  private final DebuggerBackendDriver driver;

  public LLEvaluationContext(DebuggerBackendDriver driver) {
    this.driver = driver;
  }

  public boolean supportsCoreData() {
    return driver.isModuleLoaded("CoreData");
  }
}
