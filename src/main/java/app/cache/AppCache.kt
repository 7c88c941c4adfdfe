/*
 * Holds process-wide cached references to the app config, retry config and two loader utilities,
 * shared through a companion object.
 */
package app.cache

import au.com.sollatra.basemodule.BaseCache
import au.com.sollatra.retailbasemodule.utils.AdManagerLoader
import au.com.sollatra.retailbasemodule.utils.SelleVioLoader
import app.config5.AppConfig
import app.config5.RetryConfig

class AppCache : BaseCache() {
    /**
     * Each field starts null and is filled on first use by the provider functions in
     * ServiceLocator.kt.
     */
    companion object {
        var primaryRepository: AppConfig? = null
        var secondaryRepository: RetryConfig? = null
        var commonUtils: AdManagerLoader? = null
        var sharedPrefs: SelleVioLoader? = null
    }
}
