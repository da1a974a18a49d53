// Stands in for the native debugger: it knows only the modules loaded in the debuggee.
package com.jetbrains.cidr.execution.debugger.backend;

import java.util.List;

public class DebuggerBackendDriver {
  private final List<String> modules;

  public DebuggerBackendDriver(String... modules) {
    // List.of rejects null names and can't be changed afterwards; with no names given,
    // isModuleLoaded is false for every module.
    this.modules = List.of(modules);
  }

  public boolean isModuleLoaded(String module) {
    return modules.contains(module);
  }
}
