/*
 * Reads Serializable extras from Intents and Bundles. On Android 13 (TIRAMISU) and newer it uses
 * the class-checked getters, and on older versions the untyped getter with a cast.
 */
package au.com.sollatra.basemodule.util

import android.content.Intent
import android.os.Build
import android.os.Bundle
import java.io.Serializable

/**
 * Utility methods for getting [Serializable] objects from [Intent]s.
 */

fun <T : Serializable> Intent.getSerializableFromIntent(key: String, clazz: Class<T>): T? {

    // The class-checked getter is only available from API 33 on.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        getSerializableExtra(key, clazz)
    else
        (getSerializableExtra(key) as? Serializable) as? T
}

/**
 * Utility methods for getting [Serializable] objects from [Bundle]s.
 */
fun <T : Serializable> Bundle.getSerializableFromBundle(key: String, clazz: Class<T>): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        getSerializable(key, clazz)
    else
        (getSerializable(key) as? Serializable) as? T
}

/**
 * Gives the same result as getSerializableFromBundle, under a second name.
 */
fun <T : Serializable> Bundle.getSerializableCompat(key: String, clazz: Class<T>): T? =
    getSerializableFromBundle(key, clazz)
