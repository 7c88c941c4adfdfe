package au.com.sollatra.bellobasemodule.eventnavigation

import androidx.lifecycle.Observer

import com.newrelic.agent.android.instrumentation.Instrumented

/*
 * An [Observer] for [RouterEvent]s, simplifying the pattern of checking if the [RouterEvent]'s content has
 * already been handled.
 *
 * [onEventUnhandledContent] is *only* called if the [RouterEvent]'s contents has not been handled.
 */
@Instrumented
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<RouterEvent<out T>> {
    /**
     * The first observer to see an event marks it handled. Others sharing the same event get no
     * callback. So does null content.
     */
    override fun onChanged(routerEvent: RouterEvent<out T>) {
        routerEvent.getContentIfNotHandled()?.let {
            onEventUnhandledContent(it)
        }
    }
}
