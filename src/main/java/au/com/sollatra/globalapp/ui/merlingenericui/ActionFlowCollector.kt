/*
 * Collects the view model's navigation event flow into a MainScreenActionCollector and suspends
 * for as long as that collection runs.
 */
package au.com.sollatra.globalapp.ui.merlingenericui

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class ActionFlowCollector(
    private val fragment: MerlinGenericUIFragment
) {
    suspend operator fun invoke() {
        fragment.viewModel.navigationEventsFlow.collect(MainScreenActionCollector(fragment))
    }
}
