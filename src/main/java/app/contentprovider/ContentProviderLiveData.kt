/*
 * Holds a Cursor that is closed whenever a newer value replaces it, and reloads through the
 * subclass's refresh() each time the LiveData gains an active observer. onActive creates a
 * ContentObserver whose onChange also calls refresh(). Subclasses store their load work as a
 * Disposable via setSubscription, and onInactive disposes it while holding the lock on this
 * instance.
 */
package app.contentprovider

import android.content.Context
import android.database.ContentObserver
import android.database.Cursor
import androidx.lifecycle.MutableLiveData
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import app.disposables.Disposable

/**
 * Common / reusable / base class from which ContentProviderLiveData
 * can be created/extended.
 */
abstract class ContentProviderLiveData(
    private val context: Context?
) : MutableLiveData<Cursor>() {

    private var subscription: Disposable? = null
    /**
     * Assigned only in onActive, so calling getObserver before the first activation throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var observer: ContentObserver

    protected fun getContext(): Context? = context

    protected fun getSubscription(): Disposable? = subscription

    protected fun getObserver(): ContentObserver = observer

    protected fun setSubscription(subscription: Disposable?) {
        this.subscription = subscription
    }

    protected fun setObserver(observer: ContentObserver) {
        this.observer = observer
    }

    override fun setValue(value: Cursor?) {
        // close the existing cursor before replacing with a new instance
        if (this.value != null) {
            this.value!!.close()
        }
        super.setValue(value)
    }

    override fun onActive() {
        LogInstrumentation.d("ContentProviderLiveData", "onActive()")
        super.onActive()
        // A fresh observer replaces the previous one on every activation; with a null Handler,
        // onChange runs on whatever thread delivers the notification, so refresh() may run off the
        // main thread.
        setObserver(object : ContentObserver(null) {
            override fun onChange(updated: Boolean) {
                super.onChange(updated)
                this@ContentProviderLiveData.refresh()
            }
        })
        refresh()
    }

    override fun onInactive() {
        super.onInactive()
        // The subscription field is not cleared after disposal, so getSubscription still returns
        // the disposed instance.
        synchronized(this@ContentProviderLiveData) {
            subscription?.dispose()
        }
    }

    /**
     * Reloads the value; called when this LiveData becomes active and when the content changes.
     */
    abstract fun refresh()
}
