package app.params

import kotlin.reflect.KClass

open class DefinitionParameters (
    val values: List<Any> = arrayListOf(),
    private val useIndexedValues: Boolean? = null
) {

    private var index = 0

    private fun <T> findFirst(clazz: KClass<*>): T? = values.find { clazz.isInstance(it) } as? T

    /**
     * The index advances only on a type match; a mismatch leaves it where it was.
     */
    private fun <T> findIndexed(clazz: KClass<*>): T? = (values[index]).takeIf {
        clazz.isInstance(it)
    }?.also {
        advanceIndex()
    } as? T

    /**
     * Resolves a value of [clazz]: by position when [useIndexedValues] is true, by type when false,
     * and by position first, then by type, when it is null.
     */
    open fun <T : Any> resolve(clazz: KClass<*>): T? = when {
        // Checked first so that findIndexed never indexes into an empty list.
        values.isEmpty() -> null
        useIndexedValues == null -> findIndexed<T>(clazz) ?: findFirst<T>(clazz)
        useIndexedValues == true -> findIndexed<T>(clazz)
        else -> findFirst<T>(clazz)
    }

    fun advanceIndex() {
        // Stops at the last value, so further indexed lookups keep reading it.
        if (index < values.lastIndex) index += 1
    }

    override fun toString(): String {
        return "DefinitionParameters${values.toList()}"
    }
}
