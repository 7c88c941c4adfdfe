/*
 * String helpers for placeholder substitution, list formatting, trailing-number parsing and
 * splitting that keeps separators.
 */
package com.jalsalin.mobile.shared.utils

internal fun String.parseCustomTargeting(customTargeting: Map<String, List<String>>?): String {
    var result = this
    customTargeting?.forEach {
        // Each "$key" becomes its values joined by commas; replacements run in map order, so key
        // "a" also rewrites the start of "$ab".
        result = result.replace("$" + it.key, it.value.joinToString(","))
    }
    return result
}

internal fun toReadableValueList(values: List<String>): String {
    return when (values.size) {
        1 -> "[${values.first()}]"
        else -> values.sorted().joinToString(
            prefix = "[\n",
            separator = "\n",
            postfix = "\n]",
        ) { "  $it" }
    }
}

/**
 * Parses the trailing run of digits: "item12" gives 12, "item" gives null, and all digits parse
 * whole.
 */
internal fun String.finalIntegerOrNull(): Int? {
    for (index in this.indices.reversed()) {
        if (!this[index].isDigit()) {
            return this.substring(index + 1).toIntOrNull()
        }
    }

    return toIntOrNull()
}

internal fun String.splitByPattern(pattern: String): List<String> {
    return split(Regex.fromLiteral(pattern))
}

/**
 * Each part keeps its separator at the end: "a,b,c" split on "," gives ["a,", "b,", "c"].
 */
internal fun String.split(pattern: Regex): List<String> {
    var startIndex = 0
    val parts = mutableListOf<String>()
    var match = pattern.find(this, 0)
    while (match != null) {
        val endIndex = match.range.last + 1
        parts += this.substring(startIndex, endIndex)
        match = pattern.find(this, endIndex)
        startIndex = endIndex
    }
    if (startIndex < length) {
        parts += this.substring(startIndex)
    }
    return parts
}
