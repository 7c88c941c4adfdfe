/*
 * Long add and multiply that throw ArithmeticException on overflow.
 */
package numeric

public inline fun addExact(a: Long, b: Long): Long = Math.addExact(a, b)
public inline fun multiplyExact(a: Long, b: Long): Long =  Math.multiplyExact(a, b)
