/*
 * Callback through which an implementer is handed an EmptyFragment instance.
 */
package fragment.callback;

import au.com.sollatra.basemodule.empty.EmptyFragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface EmptyFragmentListener {
    void onEmptyFragment(EmptyFragment emptyFragment);
}
