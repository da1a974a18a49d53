/*
 * Runs three plug-in paths in turn and prints what each returns. First, two heredoc openers in a
 * hand-built PSI tree look up their bodies. Second, two documentation symbols are written to a
 * byte buffer and read back. Third, the debugger's renderer factory picks a renderer for four
 * variables. Each block builds its own inputs and shares nothing with the others, so the blocks
 * can run in any order.
 */
import com.intellij.lang.ASTNode;
import com.intellij.psi.stubs.*;
import com.jetbrains.cidr.execution.debugger.backend.*;
import com.jetbrains.cidr.execution.debugger.evaluation.CidrPhysicalValue;

import java.io.*;
import java.util.*;

import org.jetbrains.plugins.ruby.rdoc.*;
import org.jetbrains.plugins.ruby.rdoc.yard.YARDParser;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.Type;
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.methods.ArgumentInfo;
import org.jetbrains.plugins.ruby.ruby.lang.psi.impl.RPsiElementBaseImpl;
import org.jetbrains.plugins.ruby.ruby.lang.psi.impl.basicTypes.stringLiterals.heredocs.*;
import org.jetbrains.plugins.ruby.ruby.lang.psi.impl.controlStructures.RCompoundStatementImpl;
import org.jetbrains.plugins.ruby.ruby.lang.psi.stubs.*;

// Does the IDE's part: builds what the IDE hands the plug-in code, and prints what comes back.
public class Example {
  public static void main(String[] args) throws Exception {
    ASTNode first = new ASTNode(RHeredocIdImpl::new, "<<-A");
    ASTNode second = new ASTNode(RHeredocIdImpl::new, "<<'B'");
    // Both openers sit inside one call statement, and their two bodies follow it as sibling
    // statements in the same order. RHeredocIdImplTest uses this layout for a and b, so first
    // should find the "1" body and second the "2" body.
    new ASTNode(RCompoundStatementImpl::new, "",
        new ASTNode(RPsiElementBaseImpl::new, "foo(", first, new ASTNode(RPsiElementBaseImpl::new, ", "), second),
        new ASTNode(RHeredocValueImpl::new, "\n1\nA"), new ASTNode(RHeredocValueImpl::new, "\n2\nB"));
    for (ASTNode node : List.of(first, second)) {
      RHeredocIdImpl opener = (RHeredocIdImpl) node.getPsi();
      System.out.println(opener.getId() + ": " + opener.getType() + ", body" + opener.getHeredocValue().getText().replace('\n', ' '));
    }

    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // parseType collapses "Array<Integer>, nil" to "T,nil", which passes, so the method's return
    // type prints as "Array<Integer>, nil". The member's null return type prints as null. Set.of
    // fixes no iteration order, so the two lines may print in either order.
    RDocSymbolsStubHelper.writeSymbols(new RDocSymbolsStub(Set.of(
        new DocumentationMember("title", Type.FIELD_READER, null, DocumentationMember.AccessType.READ),
        new DocumentationMethod("find", Type.CLASS_METHOD, List.of(new ArgumentInfo("ids", ArgumentInfo.Kind.REST)),
            YARDParser.parseType("Array<Integer>, nil")))), new StubOutputStream(out));
    InputStream in = new ByteArrayInputStream(out.toByteArray());
    for (DocumentationSymbol symbol : RDocSymbolsStubHelper.readSymbols(new StubInputStream(in))) {
      System.out.println(symbol.getName() + ": " + symbol.getType() + " " + symbol.getReturnType());
    }

    ValueRendererFactory factory = new DefaultValueRendererFactory(new DebuggerBackend());
    // The factory ignores the token and the frame, so null is fine for both; a driver with no
    // modules gives no CoreData support.
    LLEvaluationContext context = factory.createEvaluationContext(new DebuggerBackendDriver(), null, null);
    // By the choices ValueRendererFactoryTest expects, these come out as NSObjectValueRenderer,
    // CArrayValueRenderer, StructValueRenderer and InvalidValueRenderer.
    for (LLValue var : List.of(new LLValue("object", "id", "0x1"), new LLValue("array", "int[2]", "{1, 2}"),
        new LLValue("this", "Shape *", "0x2"), new LLValue("lost", "int", null))) {
      System.out.println(var.getName() + ": "
          + factory.createValueRenderer(context, new CidrPhysicalValue(var)).getClass().getSimpleName());
    }
  }
}
