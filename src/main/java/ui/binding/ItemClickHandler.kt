/*
 * Callback receiving the clicked view and its bound item.
 */
package ui.binding

import android.view.View
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface ItemClickHandler<T> {
    fun onItemClick(view: View, item: T)
}
