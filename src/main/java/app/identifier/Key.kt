package app.identifier

/**
 * Key interface
 */
interface Key {
    /**
     * StringKey and TypeKey both base equality and hashCode on this string.
     */
    val value:String
}
