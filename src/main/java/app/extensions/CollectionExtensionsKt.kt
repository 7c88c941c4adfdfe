/*
 * Null-safe negation of isNullOrEmpty: true only for a non-null collection with elements.
 */
package app.extensions

fun <T> Collection<T>?.isNotNullOrEmpty(): Boolean = !this.isNullOrEmpty()
