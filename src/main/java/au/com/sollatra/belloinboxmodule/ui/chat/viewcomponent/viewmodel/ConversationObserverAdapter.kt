/*
 * Wraps a Kotlin function as a LiveData Observer whose equality follows the wrapped function, so
 * two adapters around the same lambda count as one observer.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.viewmodel

import androidx.lifecycle.Observer
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.FunctionAdapter

@Instrumented
class ConversationObserverAdapter (private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Equal only to an Observer that is also a FunctionAdapter with an equal delegate;
        // hashCode uses the same delegate so equal adapters hash alike.
        return other is Observer<*> && (other is FunctionAdapter) && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
