/*
 * One argument of a documented method, name plus kind, with a stub form that writes the two and
 * reads them back in the same order.
 */
package org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.methods;

import com.intellij.psi.stubs.StubInputStream;
import com.intellij.psi.stubs.StubOutputStream;

import java.io.IOException;

public class ArgumentInfo {
    public enum Kind {
        SIMPLE, DEFAULT, REST, BLOCK
    }

    private final String name;
    private final Kind kind;

    public ArgumentInfo(String name, Kind kind) {
        this.name = name;
        this.kind = kind;
    }

    public String getName() {
        return name;
    }

    public Kind getKind() {
        return kind;
    }

    public void serialize(StubOutputStream dataStream) throws IOException {
        dataStream.writeUTFFast(name);
        // The kind goes out as its ordinal in one byte, so reordering or inserting Kind constants
        // changes what stored data reads back as.
        dataStream.writeByte(kind.ordinal());
    }

    public static ArgumentInfo deSerialize(StubInputStream dataStream) throws IOException {
        // A byte past the last Kind throws ArrayIndexOutOfBoundsException.
        return new ArgumentInfo(dataStream.readUTFFast(), Kind.values()[dataStream.readByte()]);
    }
}
