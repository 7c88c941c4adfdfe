/*
 * Wraps Throwable's suppressed-exception methods in overridable calls that do nothing or return an
 * empty list when the runtime lacks them, and creates a PlatformRandom.
 */
package app.throwable

import app.random.PlatformRandom
import java.lang.reflect.Method
import kotlin.random.Random

open class ThrowableSuppression {

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // A null method makes this call a no-op.
        ThrowableMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    /**
     * invoke returns Object, so the result is cast to the Throwable array.
     */
    @Suppress("UNCHECKED_CAST")
    open fun getSuppressed(exception: Throwable): List<Throwable> =
        ThrowableMethods.getSuppressedMethod?.invoke(exception)
            ?.let { (it as Array<Throwable>).asList() }
            ?: emptyList()

    open fun createRandom(): Random =
        PlatformRandom()

    // Looked up by reflection so the methods are only used where the runtime provides them
    private object ThrowableMethods {
        // Matched by name and a single Throwable parameter; both lookups run once, when the object
        // is first used.
        val addSuppressedMethod: Method? =
            Throwable::class.java.methods.firstOrNull {
                it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
            }

        val getSuppressedMethod: Method? =
            Throwable::class.java.methods.firstOrNull {
                // Matched by name alone.
                it.name == "getSuppressed"
            }
    }

}
