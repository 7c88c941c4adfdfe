/*
 * Picks the app's locale from the tenant, and builds a Context whose resources use a given locale.
 */
package locale

import android.content.Context
import au.com.sollatra.basemodule.AppEnvironment
import au.com.sollatra.basemodule.TenantForAppType
import java.util.Locale

fun Context.createLocaleContext(
        locale: Locale
): Context {
    val configuration = resources.configuration
    // This also changes the process-wide JVM default locale, not just the returned context.
    Locale.setDefault(locale)
    configuration.setLocale(locale)
    return createConfigurationContext(configuration)
}

val appLocale: Locale
    get() = getAppLocale()

@JvmName("appLocaleOf")
fun getAppLocale(): Locale {
    val appEnvironment = AppEnvironment.getTenantForAppType()
    return when (appEnvironment) {
        TenantForAppType.SOLLATRA -> Locale.ENGLISH
        TenantForAppType.BIKESALES -> Locale.ENGLISH
        TenantForAppType.CARAVANCAMPINGSALES -> Locale.ENGLISH
        TenantForAppType.BOATSALES -> Locale.ENGLISH
        // Only this tenant gets Spanish; every other tenant, listed or not, falls back to English.
        TenantForAppType.CHILEAUTOS -> Locale("es")
        else -> Locale.ENGLISH
    }
}
