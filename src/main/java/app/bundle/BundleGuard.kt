package app.bundle

import android.os.Binder
import android.os.Bundle
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import android.util.SparseArray
import java.io.Serializable

/**
 * Checks that a saved-state bundle holds only values the platform can save and restore.
 */
object BundleGuard {

    // The kinds of value a saved-state bundle can carry.
    private val acceptableClasses: List<Class<*>> = listOf(
        Boolean::class.javaPrimitiveType!!, BooleanArray::class.java,
        Double::class.javaPrimitiveType!!, DoubleArray::class.java,
        Int::class.javaPrimitiveType!!, IntArray::class.java,
        Long::class.javaPrimitiveType!!, LongArray::class.java,
        String::class.java, Array<String>::class.java,
        Binder::class.java, Bundle::class.java,
        Byte::class.javaPrimitiveType!!, ByteArray::class.java,
        Char::class.javaPrimitiveType!!, CharArray::class.java,
        CharSequence::class.java, Array<CharSequence>::class.java,
        ArrayList::class.java,
        Float::class.javaPrimitiveType!!, FloatArray::class.java,
        Parcelable::class.java, Array<Parcelable>::class.java,
        Serializable::class.java,
        Short::class.javaPrimitiveType!!, ShortArray::class.java,
        SparseArray::class.java, Size::class.java, SizeF::class.java,
    )

    /**
     * Throws [IllegalArgumentException] naming the first key whose value cannot be saved. Null
     * values are allowed.
     */
    fun validate(bundle: Bundle) {
        for (key in bundle.keySet()) {
            @Suppress("DEPRECATION")
            val value = bundle.get(key) ?: continue
            if (acceptableClasses.none { it.isInstance(value) }) {
                throw IllegalArgumentException(
                    "Can't put value with type ${value.javaClass} into saved state (key \"$key\")"
                )
            }
        }
    }
}
