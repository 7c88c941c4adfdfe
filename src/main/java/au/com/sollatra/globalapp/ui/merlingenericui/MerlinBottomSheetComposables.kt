/*
 * Holds ready-made composable lambdas that fill the text, label and button slots of a Merlin
 * bottom sheet. Each val is created once with the object, but its body runs only when a caller
 * composes it. So string resources and colours are looked up at composition time. The four
 * secondary texts share one secondary colour, the two HTTP labels are fixed text, and the last two
 * vals are button contents.
 */
package au.com.sollatra.globalapp.ui.merlingenericui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import au.com.sollatra.globalapp.R

import app.compose.getColor

import androidx.compose.ui.res.stringResource as resourceString

import au.com.sollatra.basemodule.compose.utils.ColorUtils

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object MerlinBottomSheetComposables {

    /**
     * The string resource and colour are read when the lambda is composed, not when the object is
     * created, so they follow the current configuration.
     */
    val firstSecondaryText: @Composable () -> Unit = {
        Text(
            text = resourceString(R.string.merlin_bottom_sheet_first_secondary_text),
            color = ColorUtils.tqTextSecondary.getColor()
        )
    }

    val secondSecondaryText: @Composable () -> Unit = {
        Text(
            text = resourceString(R.string.merlin_bottom_sheet_second_secondary_text),
            color = ColorUtils.tqTextSecondary.getColor()
        )
    }

    /**
     * Both HTTP method labels are literals rather than resources and use Text's default colour.
     */
    val httpGetLabel: @Composable () -> Unit = {
        Text("GET")
    }

    val httpPostLabel: @Composable () -> Unit = {
        Text("POST")
    }

    val thirdSecondaryText: @Composable () -> Unit = {
        Text(
            text = resourceString(R.string.merlin_bottom_sheet_third_secondary_text),
            color = ColorUtils.tqTextSecondary.getColor()
        )
    }

    val fourthSecondaryText: @Composable () -> Unit = {
        Text(
            text = resourceString(R.string.merlin_bottom_sheet_fourth_secondary_text),
            color = ColorUtils.tqTextSecondary.getColor()
        )
    }

    /**
     * The RowScope receiver matches the content slot of Material3 buttons, so these labels can be
     * passed to them directly.
     */
    val outlinedButtonLabel: @Composable RowScope.() -> Unit = {
        Text(resourceString(R.string.bottom_sheet_cancel_button_text))
    }

    val buttonLabel: @Composable RowScope.() -> Unit = {
        Text(resourceString(R.string.continue_button_text))
    }


}
