// Stands in for the IDE's nullability annotation.
package org.jetbrains.annotations;

public @interface Nullable {
}
