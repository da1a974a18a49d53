/*
 * Renderer for the NS array, dictionary and set types, mutable or not, picked by type text.
 */
package com.jetbrains.cidr.execution.debugger.evaluation.renderers;

import com.jetbrains.cidr.execution.debugger.backend.LLEvaluationContext;
import com.jetbrains.cidr.execution.debugger.backend.LLValue;
import com.jetbrains.cidr.execution.debugger.evaluation.CidrPhysicalValue;

public class NSCollectionValueRenderer extends ValueRenderer {
  public NSCollectionValueRenderer(CidrPhysicalValue value) {
    super(value);
  }

  public static NSCollectionValueRenderer createIfNSCollection(LLEvaluationContext evaluationContext, CidrPhysicalValue value, LLValue var) {
    // One '*' after an optional space: "NSArray*" and "NSMutableSet *" match, while "NSOrderedSet
    // *", "NSArray" and "NSArray **" do not.
    return var.getType().matches("NS(Mutable)?(Array|Dictionary|Set) ?\\*") ? new NSCollectionValueRenderer(value) : null;
  }
}
