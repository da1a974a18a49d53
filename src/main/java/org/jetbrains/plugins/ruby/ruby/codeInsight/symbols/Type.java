/*
 * Kinds of documented Ruby symbol; symbol equality compares them with ==.
 */
package org.jetbrains.plugins.ruby.ruby.codeInsight.symbols;

public enum Type {
    CLASS, MODULE, INSTANCE_METHOD, CLASS_METHOD, FIELD_READER, FIELD_WRITER
}
