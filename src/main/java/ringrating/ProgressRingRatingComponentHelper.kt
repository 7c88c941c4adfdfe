/*
 * Reads a ProgressRingRatingComponentVD, clamps its progress and derives the ring diameter. It
 * then composes one Row: a Box that stacks a CircularProgressIndicator with the percentage in its
 * centre, and a Column with the optional title and subtitle. Colours come from getColor over
 * ColorUtils tokens, and text styles from TextStyleFactory through TextStyleMapper.
 */
package ringrating

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.getColor
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import au.com.sollatra.globalsellmodule.domain.entity.component.ProgressRingRatingComponentVD
import compose.styling.TextStyleMapper
import textstyle.TextStyleFactory

/** Draws the progress ring rating of the sell pages (display only). */
object ProgressRingRatingComponentHelper {

    /**
     * A ring filled to the component's progress (a percentage), of twice its radius in dp (48 dp
     * without one), with the percentage inside and the title and subtitle beside it. Any other
     * component draws nothing.
     */
    @Composable
    fun getComponent(composeComponentVD: ComposeComponentVD?) {
        // A null component, or one of another type, returns before anything is composed, so it
        // takes no space.
        val vd = composeComponentVD as? ProgressRingRatingComponentVD ?: return
        // A missing progress counts as 0, and values are clamped: 130 becomes 100 and -5 becomes
        // 0. The ring and the label both use this value.
        val progress = (vd.progress ?: 0).coerceIn(0, 100)
        // The radius is doubled for the diameter, so a radius of 20 gives a 40 dp ring; only a
        // null radius falls back to 48 dp.
        val diameter = vd.radius?.let { (it * 2).dp } ?: 48.dp
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The Box is the same size as the ring and centres its children, so the text sits
            // inside the circle.
            Box(modifier = Modifier.size(diameter), contentAlignment = Alignment.Center) {
                // The indicator takes a fraction, so 75 becomes 0.75f, and the brand colour fills
                // that share over a divider-coloured track.
                CircularProgressIndicator(
                    progress = progress / 100f,
                    modifier = Modifier.size(diameter),
                    color = getColor(ColorUtils.tqBrand),
                    backgroundColor = getColor(ColorUtils.tqDivider)
                )
                Text(
                    text = "$progress%",
                    style = TextStyleMapper.getTextStyle(TextStyleFactory.createTextStyling(fontType = FontType.SEMI_BOLD_FONT, fontSize = 12f))
                )
            }
            Column {
                // takeIf drops an empty title as well as a null one, so no blank Text is composed.
                vd.title?.takeIf { it.isNotEmpty() }?.let {
                    Text(
                        text = it,
                        color = getColor(ColorUtils.tqTextPrimary),
                        style = TextStyleMapper.getTextStyle(TextStyleFactory.createTextStyling(fontType = FontType.SEMI_BOLD_FONT, fontSize = 16f))
                    )
                }
                vd.subTitle?.takeIf { it.isNotEmpty() }?.let {
                    Text(
                        text = it,
                        color = getColor(ColorUtils.tqTextSecondary),
                        style = TextStyleMapper.getTextStyle(TextStyleFactory.createTextStyling(fontSize = 14f))
                    )
                }
            }
        }
    }
}
