/*
 * Provider functions that build the two trackers from a given context and return the context
 * itself unchanged; each call creates a new tracker.
 */
package app.di5

import android.content.Context
import app.norvirel.BiTracker2
import app.tracking.UrlTracker2

class AppModule {

    fun provideDeviceInfo(context: Context): BiTracker2 {
        return BiTracker2(context)
    }

    fun provideAppContext(appContext: Context): Context = appContext

    fun provideSessionManager(context: Context): UrlTracker2 {
        return UrlTracker2(context)
    }

}
