/*
 * Identifies something by a name derived from a Kotlin class, and compares and hashes by that
 * name.
 */
package app.identifier

import app.classname.nameOf
import kotlin.reflect.KClass

/**
 * Key implementation based on the the name of a type
 */
class TypeKey(private val type: KClass<out Any>) : Key {
    /**
     * The name is computed once at construction and reused for every read.
     */
    private val typeName = type.nameOf
    override val value: String
        get() = typeName

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact runtime class must match, so a subclass instance never equals a TypeKey.
        if (javaClass != other?.javaClass) return false

        other as TypeKey

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "q:'$value'"
    }
}
