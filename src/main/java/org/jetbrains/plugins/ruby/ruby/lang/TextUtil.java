/*
 * String helper for quoted literal text.
 */
package org.jetbrains.plugins.ruby.ruby.lang;

public class TextUtil {
  // Removes one pair of matching ', " or ` quotes.
  public static String removeQuoting(String text) {
    // Needs two or more characters, the first a quote and the last the same one: 'a' gives a, and
    // '' gives empty text.
    if (text.length() > 1 && "'\"`".indexOf(text.charAt(0)) >= 0 && text.endsWith(text.substring(0, 1))) {
      return text.substring(1, text.length() - 1);
    }
    return text;
  }
}
