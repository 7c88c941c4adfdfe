package com.jalsalin.mobile.shared.utils

// Order-insensitive comparison: sizes must match and both lists must hold the same distinct elements.
fun <T> List<T>?.equalsDeep(other: List<T>?): Boolean {
    if (this == null && other == null) return true
    return this != null && other != null && this.size == other.size && this.toSet() == other.toSet()
}

fun Map<String, List<String>>?.equalsDeep(other: Map<String, List<String>>?): Boolean {
    if (this == null && other == null) return true
    // Equal sizes plus every key of this present in other make the key sets equal; a missing key
    // fails.
    return this != null && other != null && this.size == other.size &&
        this.all { (key, value) -> other[key]?.let { value.equalsDeep(it) } == true }
}
