/*
 * Empty backend type; factories and renderers receive it but read nothing from it.
 */
package com.jetbrains.cidr.execution.debugger.backend;

public class DebuggerBackend {
}
