/*
 * Builds a colon-separated key from a class name, the type qualifier's value and the scope
 * qualifier.
 */
package app.di3

import app.classname.nameOf
import app.identifier.Key
import kotlin.reflect.KClass

fun createKey(clazz: KClass<*>, typeQualifier: Key?, scopeQualifier: Key): String {
    return "${clazz.nameOf}:${typeQualifier?.value ?: ""}:$scopeQualifier"
}
