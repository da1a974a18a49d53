/*
 * Checks a YARD type string and returns it with tidied spacing, or null when the string isn't a
 * well-formed list of names.
 */
package org.jetbrains.plugins.ruby.rdoc.yard;

import org.jetbrains.plugins.ruby.ruby.codeInsight.types.computable.RTypeComputable;

public class YARDParser {
    /**
     * Names joined by bare commas; a name is word characters, ':' or '#', so "Foo::Bar" fits.
     */
    private static final String NAMES = "[\\w:#]+(,[\\w:#]+)*";

    // Accepts names, alternatives separated by commas and parameters in <...>; any other text gives null.
    public static RTypeComputable parseType(String text) {
        // Spaces around <, > and commas go first, so "Array < T > , nil" becomes "Array<T>,nil".
        final String type = text.trim().replaceAll("\\s*([<>,])\\s*", "$1");
        String rest = type;
        String reduced;
        // Each pass reduces the innermost parameter lists to a name, until none is left.
        while (!(reduced = rest.replaceAll("[\\w:#]+<" + NAMES + ">", "T")).equals(rest)) {
            rest = reduced;
        }
        // For example, "Array<Integer>, nil" reduces to "T,nil", which fits, and comes back as
        // "Array<Integer>, nil". "Array<String" keeps its '<', "String," ends on a comma and "" is
        // empty, so all three give null.
        return rest.matches(NAMES) ? new RTypeComputable(type.replace(",", ", ")) : null;
    }
}
