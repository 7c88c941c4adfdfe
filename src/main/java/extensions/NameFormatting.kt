package extensions

/** The name with surrounding spaces dropped and each word starting in upper case. */
fun String.formatName(): String =
    trim().split(" ").filter { it.isNotEmpty() }.joinToString(" ") { word ->
        word.replaceFirstChar { it.uppercaseChar() }
    }
