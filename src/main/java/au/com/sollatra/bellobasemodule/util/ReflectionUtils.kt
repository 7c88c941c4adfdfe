/*
 * Finds the direct subclass of a target class in an object's hierarchy and reads a type argument
 * that subclass passes to the target.
 */
package au.com.sollatra.bellobasemodule.util

import java.lang.reflect.ParameterizedType

object ReflectionUtils {

    /**
     * Walks up the superclasses until one directly extends target; returns null if none does.
     */
    private fun getChildClass(item: Any, target: Class<*>): Class<*>? {
        var clazz: Class<*>? = item.javaClass

        while (clazz != null && clazz.superclass != target) {
            clazz = clazz.superclass
        }

        return clazz
    }

    /**
     * For example, with class A : Base<String, Int>, target Base and position 1 give Integer. A
     * non-class argument, a raw superclass or a bad position gives null.
     */
    fun getGenericSuperClass(item: Any, target: Class<*>, position: Int = 0): Class<*>? {
        return getChildClass(item, target)?.let {
            try {
                val type =
                    (it.genericSuperclass as ParameterizedType).actualTypeArguments[position]
                if (type is Class<*>) {
                    return type
                } else {
                    null
                }
            } catch (ex: Exception) {
                null
            }
        }
    }
}
