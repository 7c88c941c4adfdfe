/*
 * Adds a refiner property to a TypeConstructor.
 */
package typesystem

import descriptors.ScreenComponent
import typemodel.TypeConstructor

interface RefinerProvider : TypeConstructor {

    val refiner: ScreenComponent
}
