/*
 * Supplies the Merlin screen's snackbar content and close icon. Their colours come from
 * MerlinGenericUIFragment.MerlinColors, and the close glyph is taken from AuthStateManager for
 * ProviderHolder.defaultChild.
 */
package au.com.sollatra.globalapp.ui.merlingenericui

import androidx.compose.material3.Icon
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable

import app.ui.holders.ProviderHolder

import app.icons.AuthStateManager

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object MerlinFragmentComposables {

    /**
     * Takes the SnackbarData a host hands to its slot: the message and action come from that data,
     * and only the colours are set here.
     */
    val snackbarHost: @Composable (SnackbarData) -> Unit = { snackBar ->
        Snackbar(
            snackbarData = snackBar,
            containerColor = MerlinGenericUIFragment.MerlinColors.backgroundInverted(),
            contentColor = MerlinGenericUIFragment.MerlinColors.foregroundDefault()
        )
    }

    /**
     * The close glyph comes from AuthStateManager, as in the toolbars.
     */
    val closeIcon: @Composable () -> Unit = {
        Icon(
            AuthStateManager.close(ProviderHolder.defaultChild),
            contentDescription = "Close",
            tint = MerlinGenericUIFragment.MerlinColors.brandDefault()
        )
    }
}
