/*
 * Writes a set of documentation symbols to a stub stream and reads it back. The stream holds a
 * var-int count, then one entry per symbol. Each entry is a one-byte kind tag followed by that
 * kind's fields. The private enum ties each tag to one exact symbol class and the helper that
 * writes and reads its fields. Reading must mirror writing field for field. Tags, type ids and
 * field order together form the stored format.
 */
package org.jetbrains.plugins.ruby.ruby.lang.psi.stubs;

import com.intellij.psi.stubs.StubInputStream;
import com.intellij.psi.stubs.StubOutputStream;
import com.intellij.util.io.StringRef;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.jetbrains.plugins.ruby.rdoc.DocumentationMember;
import org.jetbrains.plugins.ruby.rdoc.DocumentationMethod;
import org.jetbrains.plugins.ruby.rdoc.DocumentationSymbol;
import org.jetbrains.plugins.ruby.rdoc.yard.YARDParser;
import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.Type;
import org.jetbrains.plugins.ruby.ruby.codeInsight.types.computable.RTypeComputable;
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.methods.ArgumentInfo;

public class RDocSymbolsStubHelper {
    public static void writeSymbols(RDocSymbolsStub stub,
                                    StubOutputStream dataStream) throws IOException {
        final Set<DocumentationSymbol> documentationSymbols = stub.getDocumentationSymbols();
        // The count is written first so that readSymbols knows how many entries follow.
        dataStream.writeVarInt(documentationSymbols.size());
        for (DocumentationSymbol documentationSymbol : documentationSymbols) {
            writeSymbol(documentationSymbol, dataStream);
        }
    }

    public static Set<DocumentationSymbol> readSymbols(StubInputStream dataStream) throws IOException {
        final int count = dataStream.readVarInt();
        // Zero symbols yields the shared immutable empty set rather than a new set.
        if (count == 0) {
            return Collections.emptySet();
        }

        // LinkedHashSet keeps symbols in stream order; symbols that are equal collapse into one
        // entry.
        final Set<DocumentationSymbol> symbols = new LinkedHashSet<DocumentationSymbol>();

        for (int i = 0; i < count; i++) {
            symbols.add(readSymbol(dataStream));
        }

        return symbols;
    }

    private static void writeSymbol(DocumentationSymbol symbol, StubOutputStream dataStream) throws IOException {
        // The symbol's runtime class is compared with ==, so a tag is chosen only for an exact
        // class match. The tag byte is written before the fields so that readSymbol can pick the
        // matching helper.
        for (DocumentationSymbolType serializationType : DocumentationSymbolType.values()) {
            if (symbol.getClass() == serializationType.getClazz()) {
                dataStream.writeByte(serializationType.getId());
                serializationType.getSerializationHelper().serialize(symbol, dataStream);
            }
        }
    }

    private static DocumentationSymbol readSymbol(StubInputStream dataStream) throws IOException {
        // The tag is read back as a signed byte. The ids in use are 0 and 1, so they round-trip
        // unchanged.
        final int id = dataStream.readByte();

        for (DocumentationSymbolType type : DocumentationSymbolType.values()) {
            if (id == type.getId()) {
                return type.getSerializationHelper().deSerialize(dataStream);
            }
        }

        // Any tag not listed in the enum ends reading with an AssertionError.
        throw new AssertionError("could not find id for this DocumentationSymbol");
    }

    /**
     * Base for the per-kind field writers and readers. serialize casts to T, relying on
     * writeSymbol having matched the symbol's class to the enum entry that owns this helper.
     */
    private static abstract class DocumentationSymbolSerializationHelper<T extends DocumentationSymbol> {
        public abstract void doSerialize(T symbol, StubOutputStream dataStream) throws IOException;

        @SuppressWarnings({"unchecked"})
        public void serialize(DocumentationSymbol symbol, StubOutputStream dataStream) throws IOException {
            doSerialize((T) symbol, dataStream);
        }

        public abstract T doDeSerialize(StubInputStream dataStream) throws IOException;

        public DocumentationSymbol deSerialize(StubInputStream dataStream) throws IOException {
            return doDeSerialize(dataStream);
        }
    }

    private enum DocumentationSymbolType {
        /**
         * These ids are written to the stream. Renumbering them makes stored stubs decode with the
         * wrong helper.
         */
        DOCUMENTATION_MEMBER(0, DocumentationMember.class,
                new DocumentationMemberSerializationHelper()),
        DOCUMENTATION_METHOD(1, DocumentationMethod.class,
                new DocumentationMethodSerializationHelper());

        private int id;
        private Class<? extends DocumentationSymbol> clazz;
        private DocumentationSymbolSerializationHelper<? extends DocumentationSymbol> serializationHelper;

        DocumentationSymbolType(
                int id,
                Class<? extends DocumentationSymbol> clazz,
                DocumentationSymbolSerializationHelper<? extends DocumentationSymbol> serializationHelper) {
            this.id = id;
            this.clazz = clazz;
            this.serializationHelper = serializationHelper;
        }

        public int getId() {
            return id;
        }

        public Class<? extends DocumentationSymbol> getClazz() {
            return clazz;
        }

        public DocumentationSymbolSerializationHelper<?> getSerializationHelper() {
            return serializationHelper;
        }

        /**
         * Packs the four supported member types into ids 0 to 3, and idToType reverses the
         * mapping. For example, CLASS_METHOD is written as 1 and read back as CLASS_METHOD. Any
         * other type throws.
         */
        private static int typeToId(Type type) {
            if (type == Type.INSTANCE_METHOD) {
                return 0;
            } else if (type == Type.CLASS_METHOD) {
                return 1;
            } else if (type == Type.FIELD_READER) {
                return 2;
            } else if (type == Type.FIELD_WRITER) {
                return 3;
            }
            throw new IllegalArgumentException("Unsupported serialization type: " + type);
        }

        private static Type idToType(int id) {
            switch (id) {
                case 0:
                    return Type.INSTANCE_METHOD;
                case 1:
                    return Type.CLASS_METHOD;
                case 2:
                    return Type.FIELD_READER;
                case 3:
                    return Type.FIELD_WRITER;
            }
            throw new IllegalArgumentException("Unsupported deserialization type: " + id);
        }

        /**
         * A null stored name gives a null type. Otherwise the name is parsed with
         * YARDParser.parseType. The value stored is the type's toString form, written by
         * typeToString.
         */
        private static RTypeComputable readType(StringRef typeName) {
            return typeName != null ? YARDParser.parseType(typeName.toString()) : null;
        }

        private static String typeToString(RTypeComputable type) {
            return type != null ? type.toString() : null;
        }

        private static class DocumentationMemberSerializationHelper
                extends DocumentationSymbolSerializationHelper<DocumentationMember> {
            @Override
            public void doSerialize(DocumentationMember symbol, StubOutputStream dataStream) throws IOException {
                // Member layout is name, type byte, return type name (possibly null), then access
                // type enum name. doDeSerialize reads the fields in exactly this order.
                dataStream.writeUTFFast(symbol.getName());
                dataStream.writeByte(typeToId(symbol.getType()));
                dataStream.writeName(typeToString(symbol.getReturnType()));
                dataStream.writeName(symbol.getAccessType().name());
            }

            @Override
            public DocumentationMember doDeSerialize(StubInputStream dataStream) throws IOException {
                final String name = dataStream.readUTFFast();
                final Type type = idToType(dataStream.readByte());
                final RTypeComputable returnType = readType(dataStream.readName());
                // The access type is restored by enum constant name, so renaming a constant breaks
                // stubs that have already been stored.
                final DocumentationMember.AccessType accessType = DocumentationMember.AccessType.valueOf(dataStream
                        .readName().toString());

                return new DocumentationMember(name, type, returnType, accessType);
            }
        }

        private static class DocumentationMethodSerializationHelper
                extends DocumentationSymbolSerializationHelper<DocumentationMethod> {
            @Override
            public void doSerialize(DocumentationMethod symbol, StubOutputStream dataStream) throws IOException {
                dataStream.writeUTFFast(symbol.getName());
                dataStream.writeByte(typeToId(symbol.getType()));
                // Method layout is name, type byte, var-int argument count, each argument in its
                // own ArgumentInfo encoding, then the return type name.
                final List<ArgumentInfo> arguments = symbol.getArguments();
                dataStream.writeVarInt(arguments.size());
                for (ArgumentInfo arg : arguments) {
                    arg.serialize(dataStream);
                }
                dataStream.writeName(typeToString(symbol.getReturnType()));
            }

            @Override
            public DocumentationMethod doDeSerialize(StubInputStream dataStream) throws IOException {
                final String name = dataStream.readUTFFast();
                final Type type = idToType(dataStream.readByte());
                // The arguments are rebuilt in stream order, using the count read first, before
                // the trailing return type is read.
                final List<ArgumentInfo> arguments = new ArrayList<ArgumentInfo>();
                final int argsCount = dataStream.readVarInt();
                for (int i = 0; i < argsCount; i++) {
                    arguments.add(ArgumentInfo.deSerialize(dataStream));
                }
                final RTypeComputable returnType = readType(dataStream.readName());

                return new DocumentationMethod(name, type, arguments, returnType);
            }
        }
    }
}
