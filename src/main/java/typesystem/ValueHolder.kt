/*
 * Wraps one nullable value that starts as null and is read through getValue.
 */
package typesystem

class ValueHolder<T> {
    private var value: T? = null

    fun getValue(): T? {
        return value
    }
}
