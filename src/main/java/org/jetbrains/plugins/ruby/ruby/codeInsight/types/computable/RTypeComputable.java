/*
 * toString gives back the stored text unchanged; YARDParser stores it with ", " between
 * alternatives.
 */
package org.jetbrains.plugins.ruby.ruby.codeInsight.types.computable;

// A parsed YARD type, kept as its text in YARD syntax.
public class RTypeComputable {
    private final String text;

    public RTypeComputable(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
