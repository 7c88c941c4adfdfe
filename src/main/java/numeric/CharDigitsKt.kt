/*
 * Tests for ASCII digits only; digitValue('7') is 7.
 */
package numeric

public inline fun Char.isDigit(): Boolean = this in '0'..'9'

public inline fun Char.digitValue(): Int = this - '0'
