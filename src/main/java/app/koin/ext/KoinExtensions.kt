/*
 * Finds the Koin container for an Android component: its own if it is KoinAware, otherwise the
 * global one.
 */
package app.koin.ext

import android.content.ComponentCallbacks
import org.koin.core.Koin
import app.koin.KoinAware
import org.koin.mp.KoinPlatform

fun ComponentCallbacks.getKoin(): Koin {
    return if (this is KoinAware)
        this.koin
    else
        KoinPlatform.getKoin()
}
