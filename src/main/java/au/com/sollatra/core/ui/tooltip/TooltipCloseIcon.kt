/*
 * Draws the white 18 dp close glyph inside the tooltip's close button, using the model's source id
 * as its content description.
 */
package au.com.sollatra.core.ui.tooltip

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import au.com.sollatra.core.ui.const_.IconSourceId
import au.com.sollatra.core.ui.utils.ColorsEnum
import com.newrelic.agent.android.instrumentation.Instrumented
import colors.toColor
import resources.toDrawableRes

@Instrumented
internal class TooltipCloseIcon(private val model: TooltipModel) {

    @Composable
    fun renderCloseIcon() {
        val icon = IconSourceId.CLOSE.toDrawableRes()
        // The close resource lookup can yield null, and in that case the button keeps its slot but
        // shows no glyph.
        if (icon != null) {
            Icon(
                painter = painterResource(icon),
                contentDescription = model.source.id,
                modifier = Modifier.size(18.dp),
                tint = ColorsEnum.WHITE.toColor()
            )
        }
    }

}
