/*
 * One debuggee variable as name, type text and value text; a null value text marks it unreadable.
 */
package com.jetbrains.cidr.execution.debugger.backend;

import org.jetbrains.annotations.Nullable;

public class LLValue {
  private final String name;
  private final String type;
  private final String value;

  public LLValue(String name, String type, @Nullable String value) {
    this.name = name;
    this.type = type;
    this.value = value;
  }

  public String getName() {
    return name;
  }

  public String getType() {
    return type;
  }

  @Nullable
  public String getValue() {
    return value;
  }

  public boolean isValid() {
    return value != null;
  }

  public boolean isValidPointer() {
    // isValid runs first so matches never sees null; "char *" with "0x1" passes, while "0x0" or
    // "0x00" fails.
    return isValid() && type.endsWith("*") && !value.matches("0x0+");
  }
}
