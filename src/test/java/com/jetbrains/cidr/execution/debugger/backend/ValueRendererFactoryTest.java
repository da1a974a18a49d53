/*
 * Checks which renderer the factory picks. It builds a new factory and context per value and
 * compares the renderer's class name with "ValueRenderer" removed. The second test changes
 * process-wide state: the Cocoa setting, a system property and the extension list. reset puts all
 * three back after every test, so test order doesn't matter.
 */
package com.jetbrains.cidr.execution.debugger.backend;

import com.jetbrains.cidr.execution.debugger.CidrDebuggerSettings;
import com.jetbrains.cidr.execution.debugger.evaluation.CidrPhysicalValue;
import com.jetbrains.cidr.execution.debugger.evaluation.renderers.InvalidValueRenderer;

import java.util.List;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ValueRendererFactoryTest {
  @After
  public void reset() {
    CidrDebuggerSettings.getInstance().COCOA_RENDERERS_ENABLED = true;
    System.clearProperty("platform.cpp.ide");
    CustomValueRendererFactory.EP_NAME.getExtensions().clear();
  }

  @Test
  public void choosesTheRendererForEachValue() throws Exception {
    // The cases pin the check order. "this" of type "Shape *" is Struct, not Pointer, and "int[3]"
    // with "{1}" is CArray, not Struct. A null pointer "0x0" gets the base ValueRenderer, whose
    // stripped name is empty.
    assertEquals(List.of("Invalid", "CFType", "NSCollection", "Class", "Selector", "NSObject", "CArray", "Pointer",
        "Struct", "Struct", ""), List.of(render("x", "int", null), render("x", "CFStringRef", "0x1"),
        render("x", "NSMutableSet *", "0x1"), render("x", "Class", "0x1"), render("x", "SEL", "0x1"),
        render("x", "id", "0x1"), render("x", "int[3]", "{1}"), render("x", "char *", "0x1"),
        render("this", "Shape *", "0x1"), render("x", "Point", "{x = 1}"), render("x", "char *", "0x0")));
  }

  @Test
  public void extensionsSettingsPlatformAndModulesSteerTheChoice() throws Exception {
    // Only a context whose driver lists CoreData gets NSManagedObject; otherwise the NSObject
    // pattern still matches.
    assertEquals("NSManagedObject", render("x", "NSManagedObject *", "0x1", "CoreData"));
    assertEquals("NSObject", render("x", "NSManagedObject *", "0x1"));
    // Setting the cpp platform property, or turning the Cocoa setting off, each sends an NSString
    // pointer to Pointer.
    System.setProperty("platform.cpp.ide", "true");
    assertEquals("Pointer", render("x", "NSString *", "0x1"));
    System.clearProperty("platform.cpp.ide");
    CidrDebuggerSettings.getInstance().COCOA_RENDERERS_ENABLED = false;
    assertEquals("Pointer", render("x", "NSString *", "0x1"));
    // The first extension declines with null; the second one's renderer wins over the built-in
    // Pointer even with Cocoa still off.
    CustomValueRendererFactory.EP_NAME.getExtensions().add((value, var, context) -> null);
    CustomValueRendererFactory.EP_NAME.getExtensions().add((value, var, context) -> new InvalidValueRenderer(value));
    assertEquals("Invalid", render("x", "NSString *", "0x1"));
  }

  /**
   * Only a call that passes "CoreData" among the modules gets a context that supports it; the
   * suffix strip turns NSObjectValueRenderer into NSObject.
   */
  private static String render(String name, String type, String value, String... modules) throws Exception {
    ValueRendererFactory factory = new DefaultValueRendererFactory(new DebuggerBackend());
    LLEvaluationContext context = factory.createEvaluationContext(new DebuggerBackendDriver(modules), null, null);
    return factory.createValueRenderer(context, new CidrPhysicalValue(new LLValue(name, type, value))).getClass()
        .getSimpleName().replace("ValueRenderer", "");
  }
}
