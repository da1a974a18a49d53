// Stands in for the IDE's checked execution failure.
package com.intellij.execution;

/**
 * Lacks the IDE's message and cause constructors.
 */
public class ExecutionException extends Exception {
}
