/*
 * A documented method: a DocumentationSymbol plus its argument list. Arguments and return type
 * play no part in equality, so two methods with one name and kind count as one in a set.
 */
package org.jetbrains.plugins.ruby.rdoc;

import java.util.List;

import org.jetbrains.plugins.ruby.ruby.codeInsight.symbols.Type;
import org.jetbrains.plugins.ruby.ruby.codeInsight.types.computable.RTypeComputable;
import org.jetbrains.plugins.ruby.ruby.lang.psi.controlStructures.methods.ArgumentInfo;

public class DocumentationMethod extends DocumentationSymbol {
    private final List<ArgumentInfo> arguments;

    public DocumentationMethod(String name, Type type, List<ArgumentInfo> arguments, RTypeComputable returnType) {
        super(name, type, returnType);
        this.arguments = arguments;
    }

    public List<ArgumentInfo> getArguments() {
        return arguments;
    }
}
