package au.com.sollatra.globalapp.ui.merlingenericui

import androidx.compose.material3.Icon
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable

import icons.IconCatalog

import vectoricons.closeIcon

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object MerlinFragmentComposables {

    /**
     * The shape matches SnackbarHost's snackbar slot, and colours are read from MerlinColors on
     * each composition.
     */
    val snackbarHost: @Composable (SnackbarData) -> Unit = { snackBar ->
        Snackbar(
            snackbarData = snackBar,
            containerColor = MerlinGenericUIFragment.MerlinColors.backgroundInverted(),
            contentColor = MerlinGenericUIFragment.MerlinColors.foregroundDefault()
        )
    }

    /**
     * Inside, closeIcon(...) resolves to the imported function, since this property takes no
     * argument.
     */
    val closeIcon: @Composable () -> Unit = {
        Icon(
            closeIcon(IconCatalog.default),
            contentDescription = "Close",
            tint = MerlinGenericUIFragment.MerlinColors.brandDefault()
        )
    }
}
