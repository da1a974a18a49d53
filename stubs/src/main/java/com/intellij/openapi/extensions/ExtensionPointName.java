// Stands in for the IDE's extension point; register an extension by adding it to getExtensions().
package com.intellij.openapi.extensions;

import java.util.ArrayList;
import java.util.List;

/**
 * The name is ignored, so every call makes a new, empty point.
 */
public class ExtensionPointName<T> {
  private final List<T> extensions = new ArrayList<T>();

  public static <T> ExtensionPointName<T> create(String name) {
    return new ExtensionPointName<T>();
  }

  public List<T> getExtensions() {
    return extensions;
  }
}
