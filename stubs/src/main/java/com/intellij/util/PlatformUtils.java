// Stands in for the IDE's platform check, answered by the system property platform.cpp.ide.
package com.intellij.util;

public class PlatformUtils {
  /**
   * Reads a system property, unlike the IDE's platform-prefix check.
   */
  public static boolean isCLion() {
    return Boolean.getBoolean("platform.cpp.ide");
  }
}
