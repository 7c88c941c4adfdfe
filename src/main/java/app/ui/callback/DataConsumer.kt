/*
 * Receives a value of type T, which may be null.
 */
package app.ui.callback

interface DataConsumer<T> {

    fun accept(data: T?)
}
