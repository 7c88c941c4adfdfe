/*
 * Adapts a reflected parameter, with its type, Java annotations, optional name and vararg flag, to
 * the ValueParameter interface. Annotation lookups delegate to AnrUtils over the stored array, and
 * the name is turned into a Name on each request.
 */
package app.reflect

import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import app.structure.ValueParameter
import java.lang.annotation.Annotation

class ReflectValueParameter(
        override val type: ListBindingBase,
        reflectAnnotations: Array<Annotation>,
        name: String?,
        vararg: Boolean
) : ParameterBase(), ValueParameter {
    private val reflectAnnotations: Array<Annotation> = reflectAnnotations
    private val name: String? = name
    private val vararg: Boolean = vararg

    /**
     * Always false: nothing in this class records default values.
     */
    override fun declaresDefaultValue(): Boolean {
        return false
    }

    override fun isVararg(): Boolean {
        return vararg
    }

    override fun getName(): Name? {
        // Gives null when no name was supplied.
        return if ((name != null)) Name.identifier(name) else null
    }

    override fun findAnnotation(fqName: FqName): KAnnotation? {
        return AnrUtils.findAnnotation(reflectAnnotations, fqName)
    }

    override fun getAnnotations(): MutableList<KAnnotation?> {
        return AnrUtils.getAnnotations(reflectAnnotations)
    }

    override fun toString(): String {
        // Example: a vararg parameter named xs prints as the class name, then ": vararg xs: ",
        // then the type's text; a missing name prints as null.
        return ReflectValueParameter::class.java.getName() + ": " +
                (if (isVararg()) "vararg " else "") +
                getName() + ": " + type
    }
}
