/*
 * Chooses the renderer the debugger uses to display a value by trying candidates in a fixed
 * priority order and returning the first that accepts it. An invalid variable gets an
 * InvalidValueRenderer and bypasses every other check. Otherwise, extension-point renderers run
 * first, then Cocoa and Core Foundation ones, both only when renderers are enabled outside CLion.
 * C arrays, pointers, structs and finally a plain ValueRenderer follow. Subclasses supply the
 * evaluation context and the array display flag, and may replace object detection.
 */
package com.jetbrains.cidr.execution.debugger.backend;

import com.intellij.execution.ExecutionException;
import com.intellij.openapi.util.Expirable;
import com.intellij.util.PlatformUtils;
import com.jetbrains.cidr.execution.debugger.CidrDebuggerSettings;
import com.jetbrains.cidr.execution.debugger.CidrStackFrame;
import com.jetbrains.cidr.execution.debugger.evaluation.CidrPhysicalValue;
import com.jetbrains.cidr.execution.debugger.evaluation.renderers.CArrayValueRenderer;
import com.jetbrains.cidr.execution.debugger.evaluation.renderers.CFTypeValueRenderer;
import com.jetbrains.cidr.execution.debugger.evaluation.renderers.ClassValueRenderer;
import com.jetbrains.cidr.execution.debugger.evaluation.renderers.InvalidValueRenderer;
import com.jetbrains.cidr.execution.debugger.evaluation.renderers.NSCollectionValueRenderer;
import com.jetbrains.cidr.execution.debugger.evaluation.renderers.NSManagedObjectValueRenderer;
import com.jetbrains.cidr.execution.debugger.evaluation.renderers.NSObjectValueRenderer;
import com.jetbrains.cidr.execution.debugger.evaluation.renderers.PointerValueRenderer;
import com.jetbrains.cidr.execution.debugger.evaluation.renderers.SelectorValueRenderer;
import com.jetbrains.cidr.execution.debugger.evaluation.renderers.StructValueRenderer;
import com.jetbrains.cidr.execution.debugger.evaluation.renderers.ValueRenderer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ValueRendererFactory {
  /**
   * Set once by the constructor and used only by the selector renderer check.
   */
  private DebuggerBackend backend;

  protected ValueRendererFactory(DebuggerBackend backend) {
    this.backend = backend;
  }

  @NotNull
  public ValueRenderer createValueRenderer(@NotNull LLEvaluationContext evaluationContext, @NotNull CidrPhysicalValue value) throws ExecutionException {
    CidrDebuggerSettings settings = CidrDebuggerSettings.getInstance();

    LLValue var = value.getVar();
    final ValueRenderer valueRenderer;

    // A non-null result here makes every later branch guarded by valueRenderer == null skip, so it
    // is returned unchanged at the end.
    if (!var.isValid()) {
      valueRenderer = new InvalidValueRenderer(value);
    }
    else {
      valueRenderer = null;
    }

    // In CLion the custom and Cocoa renderers are off whatever the settings say, leaving only the
    // array, pointer, struct and plain fallbacks.
    boolean enableRenderers = !PlatformUtils.isCLion() && settings.RENDERERS_ENABLED;
    if (enableRenderers) {
      if (valueRenderer == null) {
        // The first extension that returns a renderer wins, so extension order sets priority among
        // them.
        for (CustomValueRendererFactory customEP : CustomValueRendererFactory.EP_NAME.getExtensions()) {
          ValueRenderer best = customEP.createRenderer(value, var, evaluationContext);
          if (best != null) {
            return best;
          }
        }
      }
      if (valueRenderer == null && settings.COCOA_RENDERERS_ENABLED) {
        ValueRenderer renderer;

        // Each check returns as soon as it matches, so a value matching several kinds gets the
        // earliest one in this order.
        renderer = CFTypeValueRenderer.createIfCFType(value, var);
        if (renderer != null) return renderer;

        renderer = NSCollectionValueRenderer.createIfNSCollection(evaluationContext, value, var);
        if (renderer != null) return renderer;

        renderer = ClassValueRenderer.createIfClass(value, var);
        if (renderer != null) return renderer;

        // Core Data rendering needs both the setting and support from the evaluation context.
        if (settings.CORE_DATA_RENDERERS_ENABLED && evaluationContext.supportsCoreData()) {
          renderer = NSManagedObjectValueRenderer.create(value, evaluationContext);
          if (renderer != null) return renderer;
        }

        renderer = SelectorValueRenderer.createIfSelector(evaluationContext, value, var, backend);
        if (renderer != null) return renderer;

        renderer = createIfObject(value, var);
        if (renderer != null) return renderer;
      }
    }

    if (valueRenderer == null) {
      final ValueRenderer arrayValueRenderer = CArrayValueRenderer.createIfCArray(value, var, printArrayDisplayString());
      if (arrayValueRenderer != null) return arrayValueRenderer;
    }

    // C++ this pointers skip pointer rendering and fall through to the struct check.
    if (valueRenderer == null && var.isValidPointer() && !value.isCPPThis()) {
      return new PointerValueRenderer(value);
    }

    if (valueRenderer == null) {
      final ValueRenderer renderer = StructValueRenderer.createIfStruct(evaluationContext, value);
      if (renderer != null) return renderer;
    }

    // For a valid variable this always returns, so the final return is reached only for an invalid
    // one.
    if (valueRenderer == null) {
      return new ValueRenderer(value);
    }

    return valueRenderer;
  }

  /**
   * Subclasses build the context from the driver, an optional validity token and the stack frame.
   */
  public abstract LLEvaluationContext createEvaluationContext(@NotNull DebuggerBackendDriver driver, @Nullable Expirable validityToken, CidrStackFrame frame);

  /**
   * Overridable hook; the default delegates object detection to NSObjectValueRenderer.
   */
  @Nullable
  protected ValueRenderer createIfObject(CidrPhysicalValue value, LLValue var) {
    return NSObjectValueRenderer.createIfObject(value, var);
  }

  /**
   * Passed to the C array check to decide whether arrays print a display string.
   */
  protected abstract boolean printArrayDisplayString();
}
