package au.com.sollatra.basemodule

import android.content.Context

/** The application class (see [AppConfig]) under the name the network modules take it by. */
typealias BaseApplication = AppConfig

/** The application's context, null until the application has attached itself. */
object BaseApp {
    val appContext: Context?
        get() = AppContextProvider.contextOrNull
}

/** The running application, null until it has attached itself. */
object ApplicationHolder {
    fun getApplication(): AppConfig? = AppContextProvider.getAppConfig()
}

/** The running application, null until it has attached itself. */
object BaseApplicationProvider {
    fun getInstance(): AppConfig? = AppContextProvider.getAppConfig()
}
