/*
 * Renderer for NSManagedObject pointers, checked against the wrapped value's own LLValue.
 */
package com.jetbrains.cidr.execution.debugger.evaluation.renderers;

import com.jetbrains.cidr.execution.debugger.backend.LLEvaluationContext;
import com.jetbrains.cidr.execution.debugger.evaluation.CidrPhysicalValue;

public class NSManagedObjectValueRenderer extends ValueRenderer {
  public NSManagedObjectValueRenderer(CidrPhysicalValue value) {
    super(value);
  }

  public static NSManagedObjectValueRenderer create(CidrPhysicalValue value, LLEvaluationContext evaluationContext) {
    // Subclass names never match. The test expects this renderer only when the driver lists
    // CoreData, and NSObject otherwise.
    return value.getVar().getType().matches("NSManagedObject ?\\*") ? new NSManagedObjectValueRenderer(value) : null;
  }
}
