// Stands in for the IDE's validity token.
package com.intellij.openapi.util;

/**
 * Lacks the IDE's isExpired method.
 */
public interface Expirable {
}
