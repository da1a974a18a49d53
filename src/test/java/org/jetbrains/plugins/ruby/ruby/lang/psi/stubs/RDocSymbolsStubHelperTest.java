/*
 * Writes documented symbols through RDocSymbolsStubHelper into a byte buffer, reads them back and
 * checks that every field survives. Also checks the cases that must fail or give nothing.
 */
package org.jetbrains.plugins.ruby.ruby.lang.psi.stubs;

import com.intellij.psi.stubs.*;

import java.io.*;
import java.util.*;

import org.jetbrains.plugins.ruby.rdoc.*;
import org.jetbrains.plugins.ruby.rdoc.yard.YARDParser;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.Type;
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.methods.ArgumentInfo;
import org.junit.Test;

import static org.junit.Assert.*;

public class RDocSymbolsStubHelperTest {
    @Test
    public void symbolsRoundTrip() throws IOException {
        // Covers three symbols: a member with a parsed two-alternative return type, a method with
        // two argument kinds, and a method with no arguments and a null return type.
        final Iterator<DocumentationSymbol> read = roundTrip(
                new DocumentationMember("name", Type.FIELD_READER, YARDParser.parseType("String, nil"),
                        DocumentationMember.AccessType.READ_WRITE),
                new DocumentationMethod("find", Type.CLASS_METHOD, List.of(new ArgumentInfo("id", ArgumentInfo.Kind.SIMPLE),
                        new ArgumentInfo("block", ArgumentInfo.Kind.BLOCK)), YARDParser.parseType("Array<Integer>")),
                new DocumentationMethod("reset", Type.INSTANCE_METHOD, List.of(), null)).iterator();
        // The casts assume readSymbols returns the symbols in the order they were written.
        final DocumentationMember member = (DocumentationMember) read.next();
        // The return type reads back as its normalised text "String, nil".
        assertEquals("name FIELD_READER String, nil READ_WRITE",
                member.getName() + " " + member.getType() + " " + member.getReturnType() + " " + member.getAccessType());
        final DocumentationMethod method = (DocumentationMethod) read.next();
        final ArgumentInfo block = method.getArguments().get(1);
        assertEquals("find CLASS_METHOD Array<Integer> 2 block BLOCK", method.getName() + " " + method.getType() + " "
                + method.getReturnType() + " " + method.getArguments().size() + " " + block.getName() + " " + block.getKind());
        // A null return type must come back as null, not as an empty type.
        assertNull(read.next().getReturnType());
    }

    @Test
    public void emptyUnknownAndUnwritableSymbols() throws IOException {
        // No symbols write and read back as an empty set.
        assertTrue(roundTrip().isEmpty());
        // Bytes that readSymbols can't accept must raise AssertionError rather than return a
        // partial set.
        assertThrows(AssertionError.class, () -> RDocSymbolsStubHelper.readSymbols(
                new StubInputStream(new ByteArrayInputStream(new byte[] {1, 9}))));
        // A method of kind CLASS is refused on write with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> roundTrip(
                new DocumentationMethod("Foo", Type.CLASS, List.of(), null)));
        // An unclosed parameter list and a trailing comma aren't types, so parseType gives null.
        assertNull(YARDParser.parseType("Array<String"));
        assertNull(YARDParser.parseType("String,"));
    }

    /**
     * LinkedHashSet keeps argument order for the writer and drops symbols that are equal by class,
     * name and kind.
     */
    private static Set<DocumentationSymbol> roundTrip(DocumentationSymbol... symbols) throws IOException {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        RDocSymbolsStubHelper.writeSymbols(new RDocSymbolsStub(new LinkedHashSet<DocumentationSymbol>(List.of(symbols))),
                new StubOutputStream(bytes));
        return RDocSymbolsStubHelper.readSymbols(new StubInputStream(new ByteArrayInputStream(bytes.toByteArray())));
    }
}
