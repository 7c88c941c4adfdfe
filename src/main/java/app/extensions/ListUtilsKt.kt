package app.extensions

/**
 * An empty list gives an empty string.
 */
fun MutableList<String>.lastOrEmpty(): String {
    var lastValue: String = ""
    if (this.isNotEmpty()) {
        lastValue = this.last()
    }
    return lastValue
}

fun MutableList<String>.removeLast() {
    // Throws NoSuchElementException on an empty list.
    this.remove(this.last())
}

fun MutableList<String>.addItem(value: String) {
    this.add(value)
}
