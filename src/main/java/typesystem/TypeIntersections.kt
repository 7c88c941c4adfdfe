/*
 * Intersects a collection of types. A single type comes back unchanged, any error type yields an
 * intersection error type, and otherwise the lower bounds are intersected. When any input was
 * flexible, the upper bounds are also intersected and the two results are recombined as a flexible
 * type.
 */
package typesystem

import errortypes.ErrorTypeFactory
import kotlin.reflect.jvm.internal.impl.types.checker.TypeIntersector
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import typemodel.ConcreteType
import typemodel.FlexibleType
import typemodel.SimpleType
import typemodel.flexibleType
import typemodel.isDynamic
import typemodel.isError
import typemodel.upperIfFlexible

fun intersectTypes(types: Collection<ConcreteType>): ConcreteType {
    return when (types.size) {
        // An empty collection throws IllegalStateException.
        0 ->
            error("Expected some types")

        1 ->
            types.single()

        else -> {
            var hasErrorType = false
            var hasFlexibleTypes = false
            val lowerBounds = types.map { type ->
                hasErrorType = hasErrorType || type.isError()
                when (type) {
                    is SimpleType ->
                        type

                    is FlexibleType ->
                        if (type.isDynamic())
                            // A dynamic type ends the whole function through this non-local
                            // return, even when another input is an error type.
                            return type
                        else {
                            hasFlexibleTypes = true
                            type.lowerBound()
                        }
                }
            }
            when {
                hasErrorType ->
                    ErrorTypeFactory.createErrorType(
                        ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES,
                        types.toString()
                    )

                !hasFlexibleTypes ->
                    TypeIntersector.a.d(lowerBounds)

                else -> {
                    // Upper bounds are needed only on this path. For example, (A..B?) together
                    // with C gives the lower intersection of A and C.
                    val upperBounds = types.map { it.upperIfFlexible() }
                    flexibleType(TypeIntersector.a.d(lowerBounds), TypeIntersector.a.d(upperBounds))
                }
            }
        }
    }
}
