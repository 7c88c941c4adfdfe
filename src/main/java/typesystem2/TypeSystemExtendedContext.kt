/*
 * Adds one query to the type context, which reports whether the type system is enabled.
 */
package typesystem2

interface TypeSystemExtendedContext : TypeSystemTypeContext {
    fun isTypeSystemEnabled(): Boolean
}
