package app.koin

import app.classname.nameOf
import app.identifier.TypeKey

/**
 * @return Name of this object instance, followed by the object [hashCode]
 */
public fun <T : Any> T.describeObject(): String = "${this::class.nameOf}@${hashCode()}"

/**
 * @return Type key built from the class of this object
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun <T : Any> T.typeInfoOf(): TypeKey = TypeKey(this::class)
