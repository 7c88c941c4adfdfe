/*
 * Exposes one shared MediaRecyclerExternalListener named "KotlinTypeRefiner" and maps types, in
 * order, through h_4 on a c_2 receiver.
 */
package typesystem

import descriptors.MediaRecyclerExternalListener
import kotlin.reflect.jvm.internal.impl.types.checker.c_2
import typemodel.KotlinType

private val refinerLock = MediaRecyclerExternalListener<ValueHolder<RefinerSupport>>("KotlinTypeRefiner")

fun getRefinerLock(): MediaRecyclerExternalListener<ValueHolder<RefinerSupport>> {
    return refinerLock
}

fun c_2.refineTypes(types: Iterable<KotlinType>): List<KotlinType> =
    types.map { h_4(it) }
