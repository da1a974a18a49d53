/*
 * Common base of documented Ruby symbols: name, kind and an optional return type, fixed after
 * construction. The name must be non-null because equals and hashCode call into it.
 */
package org.jetbrains.plugins.ruby.rdoc;

import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.Type;
import org.jetbrains.plugins.ruby.ruby.codeInsight.types.computable.RTypeComputable;

public abstract class DocumentationSymbol {
    private final String name;
    private final Type type;
    private final RTypeComputable returnType;

    protected DocumentationSymbol(String name, Type type, RTypeComputable returnType) {
        this.name = name;
        this.type = type;
        this.returnType = returnType;
    }

    public String getName() {
        return name;
    }

    public Type getType() {
        return type;
    }

    public RTypeComputable getReturnType() {
        return returnType;
    }

    @Override
    public boolean equals(Object o) {
        // Needs the same concrete class, name and kind. A member and a method both named "find"
        // differ, while two FIELD_READER members named "title" are equal, and Set.of rejects them
        // as duplicates.
        return o != null && o.getClass() == getClass() && name.equals(((DocumentationSymbol) o).name)
                && type == ((DocumentationSymbol) o).type;
    }

    @Override
    public int hashCode() {
        // Hashing the name alone stays consistent with equals; same-named symbols of other kinds
        // just share a bucket.
        return name.hashCode();
    }
}
