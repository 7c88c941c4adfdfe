/*
 * Turns each navigation event from the view model into an Android action: it opens the Merlin
 * screen for a result, opens a web link, or starts the dialer. emit only forwards to handleAction,
 * whose when covers all three event kinds.
 */
package au.com.sollatra.globalapp.ui.merlingenericui

import android.content.Intent
import app.intents.IntentFactory
import au.com.sollatra.buyingmodule.navigationmanager.openWebLinkWithDefaults
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.FlowCollector

@Instrumented
internal class MainScreenActionCollector(
    private val fragment: MerlinGenericUIFragment
) : FlowCollector<NavigationEvent2> {

    override suspend fun emit(value: NavigationEvent2) {
        handleAction(value)
    }

    private suspend fun handleAction(screen: NavigationEvent2) {
        when (screen) {
            is NavigationEvent2.GenericScreenNavigation -> {
                // The Merlin screen is started through the fragment's result launcher, with the
                // action carried under "selraNoKey".
                val intent = IntentFactory.merlinIntent(fragment.requireActivity().packageName).apply {
                    putExtra("selraNoKey", screen.action)
                }
                MerlinGenericUIFragment.getResultLauncher(fragment).launch(intent)
            }
            is NavigationEvent2.WebLinkNavigation -> {
                openWebLinkWithDefaults(screen.action, fragment)
            }
            is NavigationEvent2.MakeCallNavigation -> {
                // ACTION_DIAL only prefills the number in the dialer and places no call itself.
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = screen.data
                // If the fragment has no context at this point, the dial event is dropped without
                // notice.
                fragment.context?.startActivity(intent)
            }
        }
    }
}
