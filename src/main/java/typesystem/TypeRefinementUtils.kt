/*
 * Refining a type here only normalizes it, through the private refineType.
 */
package typesystem

import typemodel.ConcreteType
import typemodel.normalize

fun refine(type: ConcreteType): ConcreteType {
    return refineType(type)
}

private fun refineType(type: ConcreteType): ConcreteType {
    return type.normalize()
}
