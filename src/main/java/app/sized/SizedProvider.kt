/*
 * By default, count walks the whole items sequence on each read.
 */
package app.sized

interface SizedProvider<T> {
    val items: Sequence<T>
    val count: Int
        get() = items.count()
}
