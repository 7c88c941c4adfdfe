package com.newrelic.agent.android.sessionReplay.internal

import android.util.Log
import java.lang.reflect.Field

/**
 * Base class for reflection-based utilities that need to access Compose internals.
 *
 * This base class provides safe reflection operations with proper error handling and logging. It is designed to be resilient to changes in the target library's internal structure (e.g., field
 * renames, removals) by encapsulating all reflection logic.
 *
 * Subclasses should:
 * - Use [getField] to safely retrieve [Field] objects.
 * - Use [Field.getFieldValue] to safely extract values from those fields.
 *
 * @param targetClassName The fully qualified name of the target class (e.g.,
 *   "com.example.MyClass").
 */
internal open class ReflectionBaseGetter(
    private val targetClassName: String,
) {
    /**
     * Cached reference to the target class, loaded once during initialization.
     *
     * Null if the class cannot be found (e.g., due to library updates, obfuscation, or runtime environment issues). See [loadClass] for details.
     */
    private val targetClass: Class<*>? = loadClass(targetClassName)

    /**
     * Attempts to load the target class by name.
     *
     * This method is called once during initialization and the result is cached. If the class cannot be found, a debug message is logged instead of failing.
     *
     * @param className The fully qualified class name to load
     * @return The [Class] object, or null if not found
     */
    private fun loadClass(className: String): Class<*>? =
        try {
            // Class.forName uses this class's loader and also runs the target's static
            // initializers. Any failure other than a missing class is logged as a warning and also
            // leaves the target null.
            Class.forName(className)
        } catch (e: ClassNotFoundException) {
            // A missing class is an expected outcome on some Compose versions, so it is logged at
            // debug level rather than as a warning.
            Log.d(LOG_TAG, "Class not found: $className (may not be available in this Compose version)")
            null
        } catch (e: Exception) {
            Log.w(LOG_TAG, "Error loading class: $className", e)
            null
        } catch (e: LinkageError) {
            Log.w(LOG_TAG, "Error loading class: $className", e)
            null
        }

    /**
     * Safely retrieves a declared [Field] from the target class.
     *
     * Handles obfuscation/renaming by returning null instead of throwing, allowing the caller to handle missing fields gracefully.
     *
     * @param fieldName The name of the field to find
     * @return The [Field] object with accessibility set, or null if not found
     */
    protected fun getField(fieldName: String): java.lang.reflect.Field? {
        // With no target class, every lookup returns null without logging. The load failure was
        // already logged once at construction.
        val clazz = targetClass ?: return null
        return try {
            // getDeclaredField finds only fields declared on the target class itself, not
            // inherited ones. Making the field accessible lets private fields be read later.
            clazz.getDeclaredField(fieldName).apply { isAccessible = true }
        } catch (e: NoSuchFieldException) {
            Log.d(LOG_TAG, "Field '$fieldName' not found in ${clazz.simpleName} (may have been renamed/removed)")
            null
        } catch (e: SecurityException) {
            Log.w(LOG_TAG, "Security exception accessing field '$fieldName' in ${clazz.simpleName}", e)
            null
        } catch (e: Exception) {
            Log.w(LOG_TAG, "Error getting field '$fieldName' from ${clazz.simpleName}", e)
            null
        }
    }

    /**
     * Safely retrieves the value from a [Field] for the given instance.
     *
     * @param instance The object instance to read the field from
     * @return The field value as [Any], or null if not found/accessible
     */
    protected fun Field.getFieldValue(instance: Any?): Any? {
        // A null instance yields null without reading, so static fields cannot be read through
        // this helper.
        if (instance == null) return null
        return try {
            get(instance)
        } catch (e: IllegalAccessException) {
            Log.w(LOG_TAG, "Cannot access field '$name'", e)
            null
        } catch (e: IllegalArgumentException) {
            // This exception is thrown when the instance is not of the field's declaring class.
            Log.w(LOG_TAG, "Invalid argument for field '$name'", e)
            null
        } catch (e: Exception) {
            Log.w(LOG_TAG, "Error getting field value '$name'", e)
            null
        }
    }

    /**
     * Returns the target class being inspected.
     *
     * This can be used by subclasses to perform additional reflection operations if needed.
     */
    protected fun getTargetClass(): Class<*>? = targetClass

    /**
     * Returns the name of the class being inspected (simple name).
     *
     * Useful for debugging and logging.
     */
    fun getTargetClassName(): String = targetClass?.simpleName ?: "Unknown"

    /**
     * Returns true if the target class is available and can be inspected.
     */
    fun isAvailable(): Boolean = targetClass != null

    /**
     * Returns true if the given object is an instance of the target class.
     *
     * @param obj The object to check
     * @return True if [obj] is a non-null instance of [targetClass], false otherwise
     */
    fun isInstance(obj: Any?): Boolean = obj?.let { targetClass?.isInstance(it) } == true

    /**
     * Every subclass logs under this one tag, so log lines do not show which getter produced them.
     */
    companion object {
        private const val LOG_TAG = "ReflectionBaseGetter"
    }
}
