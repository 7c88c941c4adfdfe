/*
 * Returns the first entry of the resources' configured locale list, which needs API 24 or newer.
 */
package au.com.sollatra.belloinboxmodule.util

import android.content.Context
import android.os.Build
import android.os.LocaleList
import androidx.annotation.RequiresApi
import java.util.Locale

@RequiresApi(Build.VERSION_CODES.N)
fun Context.getDeviceLocale(): Locale {
    val locales: LocaleList = resources.configuration.locales
    return locales[0]!!
}
