/*
 * Extension point through which plug-ins can hand back their own renderer; the test shows an
 * extension's renderer winning over the built-in choice.
 */
package com.jetbrains.cidr.execution.debugger.backend;

import com.intellij.execution.ExecutionException;
import com.intellij.openapi.extensions.ExtensionPointName;
import com.jetbrains.cidr.execution.debugger.evaluation.CidrPhysicalValue;
import com.jetbrains.cidr.execution.debugger.evaluation.renderers.ValueRenderer;

import org.jetbrains.annotations.Nullable;

public interface CustomValueRendererFactory {
  ExtensionPointName<CustomValueRendererFactory> EP_NAME = ExtensionPointName.create("cidr.debugger.customValueRendererFactory");

  /**
   * Returning null declines the value: the test registers a null-returning extension ahead of one
   * returning InvalidValueRenderer and still gets Invalid.
   */
  @Nullable
  ValueRenderer createRenderer(CidrPhysicalValue value, LLValue var, LLEvaluationContext context) throws ExecutionException;
}
