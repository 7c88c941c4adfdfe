/*
 * Reads a Serializable bundle value, choosing the getter by platform version.
 */
package au.com.sollatra.belloinboxmodule.util

import android.os.Build
import android.os.Bundle
import java.io.Serializable

@Suppress("DEPRECATION", "UNCHECKED_CAST")
internal fun <T : Serializable> Bundle.getSerializableArg(key: String, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // From API 33 the value is checked against clazz, null on mismatch.
        getSerializable(key, clazz)
    } else {
        getSerializable(key) as? T
    }
