/*
 * Declares one query that reports whether an implementing object is checked.
 */
package app.signin

interface Checkable {
    fun isChecked(): Boolean
}
