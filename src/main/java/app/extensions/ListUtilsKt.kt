/*
 * String list helpers that return the last entry or an empty string for an empty list, drop the
 * last entry, or append one.
 */
package app.extensions

fun MutableList<String>.lastOrEmpty(): String {
    var lastValue: String = ""
    if (this.isNotEmpty()) {
        lastValue = this.last()
    }
    return lastValue
}

fun MutableList<String>.removeLast() {
    // Throws IndexOutOfBoundsException on an empty list.
    this.removeAt(this.lastIndex)
}

fun MutableList<String>.addItem(value: String) {
    this.add(value)
}
