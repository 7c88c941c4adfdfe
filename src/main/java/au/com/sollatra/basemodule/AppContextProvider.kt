package au.com.sollatra.basemodule

import android.content.Context
import au.com.sollatra.basemodule.tracking.NavigationTracker

/**
 * Hands out the running application (an [AppConfig]) and its context to code that has no context
 * of its own. The application registers itself when it is attached to its base context.
 */
object AppContextProvider {

    private var application: AppConfig? = null

    internal fun attach(app: AppConfig) {
        application = app
    }

    /** The application context, or null before the application is attached. */
    val contextOrNull: Context?
        get() = application?.applicationContext ?: application

    /** The application context; throws if the application is not attached yet. */
    val context: Context
        @JvmName("requireContext") get() = contextOrNull ?: throw IllegalStateException("AppContextProvider: the application is not attached yet")

    val appContext: Context
        @JvmName("requireAppContext") get() = context

    val applicationContext: Context
        get() = context

    fun getContext(): Context? = contextOrNull

    fun getAppContext(): Context? = contextOrNull

    fun context(): Context? = contextOrNull

    fun appContext(): Context? = contextOrNull

    fun ctx(): Context? = contextOrNull

    fun provideContext(): Context? = contextOrNull

    /** The running application, or null before it is attached. */
    val appConfig: AppConfig?
        @JvmName("currentAppConfig") get() = application

    fun getAppConfig(): AppConfig? = application

    fun appConfig(): AppConfig? = application

    fun getApplication(): AppConfig? = application

    fun current(): AppConfig? = application

    fun currentApplication(): AppConfig? = application

    fun get(): AppConfig? = application

    fun getConfig(): AppConfig? = application

    fun getBaseApplication(): AppConfig? = application

    /** The running application, whose services hang on it; null before it is attached. */
    fun getComponentOrNull(): AppConfig? = application

    @JvmStatic
    fun getInstance(): AppContextProvider = this

    /** Follows the app's navigation (back stack changes) for crash reports. */
    fun navigationTracker(): NavigationTracker = NavigationTracker
}
