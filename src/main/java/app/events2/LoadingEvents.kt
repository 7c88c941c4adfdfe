/*
 * Exposes writable refreshing and loading flags as separate MutableLiveData streams.
 */
package app.events2

import androidx.lifecycle.MutableLiveData

interface LoadingEvents {
    fun refreshing(): MutableLiveData<Boolean>
    fun loading(): MutableLiveData<Boolean>
}
