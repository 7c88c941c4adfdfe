package au.com.sollatra.bellobasemodule.eventnavigation

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Note: Avoid emitting multiple [RouterEvent] to the same Flow / Sharedflow / Liveflow as it may lead to wrong event triggered
 */
@Instrumented
object RouterEventUtils {

    /**
     * Extension for observing a [RouterEvent] from a [LifecycleOwner]
     */
    fun <T> LiveData<RouterEvent<T>>.observeEvent(lifecycleOwner: LifecycleOwner, observer: Observer<in T>) {
        // LiveData hands its latest value to each new observer, for example after a configuration
        // change. An event that was already consumed is skipped instead of being delivered again.
        observe(lifecycleOwner) { routerEvent ->
            routerEvent.getContentIfNotHandled()?.let {  mutableClickedEvent ->
                observer.onChanged(mutableClickedEvent)
            }
        }
    }

    /**
     * Nice wrapper to simplify updating [MutableLiveData] with a [RouterEvent]
     */
    fun <T> MutableLiveData<RouterEvent<T>>.setEvent(event: T) {
        // This sets value directly, so it must be called on the main thread.
        value = RouterEvent(event)
    }

    /**
     * Extension for observing a [RouterEvent] for [Flow]
     */
    suspend fun <T> Flow<RouterEvent<out T>>.collectEvent(onEvenWithUnhandledContent: (T) -> Unit) {
        // This suspends until the flow completes. A SharedFlow never completes, so the caller's
        // coroutine stays here until it is cancelled.
        collect { routerEvent ->
            routerEvent.getContentIfNotHandled()?.let { flowEvent ->
                onEvenWithUnhandledContent(flowEvent)
            }
        }
    }

    /**
     * Nice wrapper to simplify updating [Flow] with a [RouterEvent]
     */
    suspend fun <T> MutableSharedFlow<RouterEvent<T>>.emitEvent(event: T) {
        // Each emission gets a new wrapper, so each value can be consumed once.
        emit(RouterEvent(event))
    }
}
