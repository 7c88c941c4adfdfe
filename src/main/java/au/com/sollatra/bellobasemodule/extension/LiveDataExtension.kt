/*
 * Replaces every observer this lifecycle owner has on a LiveData with one observer that calls the
 * given lambda. A KotlinNullPointerException is logged to Crashlytics instead of being thrown.
 */
package au.com.sollatra.bellobasemodule.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import kotlin.KotlinNullPointerException

import com.google.firebase.crashlytics.FirebaseCrashlytics

fun <T> LiveData<T>.initObserver(lifecycleOwner: LifecycleOwner, observer: (T) -> Unit) {
    try {
        // Removing first keeps repeated calls from stacking duplicate observers.
        this.removeObservers(lifecycleOwner)
        this.observe(lifecycleOwner, Observer { observer(it) })
    } catch (e: KotlinNullPointerException) {
        e.printStackTrace()
        FirebaseCrashlytics.getInstance().log("${lifecycleOwner.lifecycle}: LiveDataExtension - initObserver")
    }
}
