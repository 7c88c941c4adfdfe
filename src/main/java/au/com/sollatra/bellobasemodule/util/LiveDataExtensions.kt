package au.com.sollatra.bellobasemodule.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The same live data, exposed read-only.
 */
fun <T> MutableLiveData<T>.toLiveData(): LiveData<T> = this

/**
 * Removes from the list every element [predicate] matches.
 */
fun <T> MutableList<T>.findToRemove(predicate: (T) -> Boolean) {
    removeAll(predicate)
}
