/*
 * Identifies something by a plain string, and compares and hashes purely by that string so equal
 * text gives equal keys.
 */
package app.identifier

/**
 * String Key Implementation class
 */
class StringKey(override val value:String): Key {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringKey) return false

        if (value != other.value) return false

        return true
    }

    /**
     * Hashes the same string that equals compares, so keys work consistently in hash maps.
     */
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String  = value

}
