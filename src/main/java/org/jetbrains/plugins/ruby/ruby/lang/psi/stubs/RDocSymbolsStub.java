/*
 * Carries a set of documented symbols to RDocSymbolsStubHelper.writeSymbols. The set is kept and
 * returned as passed, so its iteration order is the one the writer sees.
 */
package org.jetbrains.plugins.ruby.ruby.lang.psi.stubs;

import java.util.Set;

import org.jetbrains.plugins.ruby.rdoc.DocumentationSymbol;

public class RDocSymbolsStub {
    private final Set<DocumentationSymbol> documentationSymbols;

    public RDocSymbolsStub(Set<DocumentationSymbol> documentationSymbols) {
        this.documentationSymbols = documentationSymbols;
    }

    public Set<DocumentationSymbol> getDocumentationSymbols() {
        return documentationSymbols;
    }
}
