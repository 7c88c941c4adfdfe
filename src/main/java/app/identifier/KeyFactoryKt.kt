package app.identifier

/**
 * build a StringKey object from the String name
 */
fun fromName(name: String): StringKey {
    return StringKey(name)
}

/**
 * Same result as fromName; both wrap the name unchanged.
 */
fun fromString(name: String): StringKey {
    return StringKey(name)
}
