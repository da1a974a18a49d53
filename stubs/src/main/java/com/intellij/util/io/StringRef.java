// Stands in for the IDE's string reference.
package com.intellij.util.io;

public class StringRef {
  private final String string;

  public StringRef(String string) {
    this.string = string;
  }

  @Override
  public String toString() {
    return string;
  }
}
