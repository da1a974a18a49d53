/*
 * One process-wide settings object whose public flags callers read and tests flip directly, so a
 * change holds for every later caller until it is set back.
 */
package com.jetbrains.cidr.execution.debugger;

public class CidrDebuggerSettings {
  private static final CidrDebuggerSettings instance = new CidrDebuggerSettings();

  public boolean RENDERERS_ENABLED = true;
  public boolean COCOA_RENDERERS_ENABLED = true;
  public boolean CORE_DATA_RENDERERS_ENABLED = true;

  public static CidrDebuggerSettings getInstance() {
    return instance;
  }
}
