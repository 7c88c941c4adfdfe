/*
 * Holds one shared composable lambda that draws the filled close icon. The icon is padded 16 dp
 * from the top and end, and tinted with ColorUtils.tqTextSecondary as resolved by getColor.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.lanviRa

import androidx.compose.material.icons.filled.Close

import androidx.compose.material.icons.Icons

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.getColor
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object SavedCarComposableSingletons {
    /**
     * Because this lambda is a val on an object, every caller reuses one lambda instance. The
     * contentDescription gives screen readers a label for the icon.
     */
    val closeIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = "Cerrar",
            modifier = Modifier.padding(
                top = 16.dp,
                end = 16.dp
            ),
            tint = getColor(ColorUtils.tqTextSecondary)
        )
    }
}
