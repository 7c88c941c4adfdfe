package au.com.sollatra.basemodule

import android.content.Context

/*
 * The running application (see [AppContextProvider]) under the names the modules ask for it by;
 * each is null until the application has attached itself.
 */

fun currentAppConfig(): AppConfig? = AppContextProvider.getAppConfig()

fun provideAppConfig(): AppConfig? = AppContextProvider.getAppConfig()

fun getAppConfig(): AppConfig? = AppContextProvider.getAppConfig()

fun appConfig(): AppConfig? = AppContextProvider.getAppConfig()

fun getApplication(): AppConfig? = AppContextProvider.getAppConfig()

fun getApplicationInstance(): AppConfig? = AppContextProvider.getAppConfig()

fun getBaseApplication(): AppConfig? = AppContextProvider.getAppConfig()

fun appContext(): Context? = AppContextProvider.contextOrNull
