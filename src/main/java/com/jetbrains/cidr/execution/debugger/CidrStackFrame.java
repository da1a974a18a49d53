/*
 * Empty frame type; DefaultValueRendererFactory accepts one without reading it.
 */
package com.jetbrains.cidr.execution.debugger;

public class CidrStackFrame {
}
