/*
 * A type known only by its name, which toString returns unchanged.
 */
package org.jetbrains.plugins.ruby.ruby.codeInsight.types;

public class RType {
  private final String name;

  public RType(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
