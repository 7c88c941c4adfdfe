package au.com.sollatra.basemodule.util

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.sollatra.basemodule.tracking.Tracker
import au.com.sollatra.basemodule.tracking.TrackingHelper

/**
 * A ViewModel that data-bound layouts can observe, and that reports tracking through [baseTracker]
 * on its own scope (the work stops when the ViewModel is cleared).
 */
abstract class BaseObservableViewModel : ViewModel(), Observable {

    private val callbacks = PropertyChangeRegistry()

    open val baseTracker: TrackingHelper by lazy { Tracker(viewModelScope) }

    /** [baseTracker] under the name some screens call it by. */
    val trackingHelper: TrackingHelper
        get() = baseTracker

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }

    /** Tells the bound layouts that every property changed. */
    fun notifyChange() {
        callbacks.notifyCallbacks(this, 0, null)
    }

    /** Tells the bound layouts that the property with the binding id [fieldId] changed. */
    fun notifyPropertyChanged(fieldId: Int) {
        callbacks.notifyCallbacks(this, fieldId, null)
    }
}
