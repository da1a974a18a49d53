/*
 * A documented attribute: a DocumentationSymbol plus whether it is read, written or both. The
 * access type plays no part in equality, so two members differing only in it are equal.
 */
package org.jetbrains.plugins.ruby.rdoc;

import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.Type;
import org.jetbrains.plugins.ruby.ruby.codeInsight.types.computable.RTypeComputable;

public class DocumentationMember extends DocumentationSymbol {
    public enum AccessType {
        READ, WRITE, READ_WRITE
    }

    private final AccessType accessType;

    public DocumentationMember(String name, Type type, RTypeComputable returnType, AccessType accessType) {
        super(name, type, returnType);
        this.accessType = accessType;
    }

    public AccessType getAccessType() {
        return accessType;
    }
}
