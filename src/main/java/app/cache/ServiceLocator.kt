/*
 * Lazily creates and caches four shared dependencies in AppCache's companion fields. On the first
 * call, each provider builds its object, through getInstance or a Router service lookup, and
 * stores it. Later calls return the cached reference.
 */
package app.cache

import android.content.Context
import au.com.sollatra.retailbasemodule.utils.AdManagerLoader
import au.com.sollatra.retailbasemodule.utils.SelleVioLoader
import app.config5.AppConfig
import app.config5.RetryConfig
import router.Router

/**
 * The inferred return type is nullable because the else branch returns the nullable cache field.
 */
fun getSharedPrefsProvider() =
    if (AppCache.sharedPrefs == null) {
        SelleVioLoader().getInstance().also {
            AppCache.sharedPrefs = it
        }
    } else AppCache.sharedPrefs

fun getCommonUtilsProvider() =
    if (AppCache.commonUtils == null) {
        AdManagerLoader().getInstance().also {
            AppCache.commonUtils = it
        }
    } else AppCache.commonUtils

fun Context.getPrimaryRepositoryProvider() =
    if (AppCache.primaryRepository == null) {
        // Whatever getService returns is stored, so if it returns null the cache stays empty and
        // the lookup runs again on the next call.
        Router.instance.getService(AppConfig::class.java).also {
            AppCache.primaryRepository = it
        }
    } else AppCache.primaryRepository

fun Context.getSecondaryRepositoryProvider() =
    if (AppCache.secondaryRepository == null) {
        Router.instance.getService(RetryConfig::class.java).also {
            AppCache.secondaryRepository = it
        }
    } else AppCache.secondaryRepository

/**
 * Delegates to getSecondaryRepositoryProvider, so it reads and fills the same cached RetryConfig.
 */
val Context.retryConfigProvider: RetryConfig?
    get() = getSecondaryRepositoryProvider()
