/*
 * Declares one check, which tests whether two simple types have equal constructors.
 */
package typesystem2

interface TypeEqualityChecker {
    fun areEqualConstructors(a: SimpleTypeMarker, b: SimpleTypeMarker): Boolean
}
