/*
 * Observes LiveData after clearing every observer this lifecycle owner had on it, so repeat calls
 * leave a single observer; only a KotlinNullPointerException is caught, printed and logged to
 * Crashlytics.
 */
package app.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.KotlinNullPointerException

fun <T> LiveData<T>.observeSafely(lifecycleOwner: LifecycleOwner, observer: (value: T) -> Unit) {
    try {
        this.removeObservers(lifecycleOwner)
        this.observe(lifecycleOwner) { value -> observer(value) }
    } catch (ex: KotlinNullPointerException) {
        ex.printStackTrace()
        FirebaseCrashlytics.getInstance()
            .log("${lifecycleOwner.lifecycle}: LiveDataExtension - initObserver")
    }
}
