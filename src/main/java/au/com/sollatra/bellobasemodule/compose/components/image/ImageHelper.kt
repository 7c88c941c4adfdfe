/*
 * Renders an image-based component from its view data, picking the style by the data's concrete
 * type. For image-text data it builds a style from the parent styling id, the item's size limits
 * and its aspect ratio, stores that style on the view data and draws the item. For image-selector
 * data it builds the selector style first. It then uses that style's spacing and the screen width
 * to derive an image height, which feeds the item style given to every list item before the
 * selector is drawn.
 */
package au.com.sollatra.bellobasemodule.compose.components.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.compose.components.StylingWidgetID
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ImageSelectorComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ImageTextComponentVD
import au.com.sollatra.bellobasemodule.compose.utils.styling.Spacing
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ImageHelper {
    companion object {

        // Width left for one column after padding and separators, scaled by factor.
        private fun calculateImageHeight(
            containerWidth: Int,
            maxColumns: Int,
            spacing: Spacing,
            factor: Float,
        ): Int {
            // Gaps fall only between columns, so 3 columns with a separator of 8 and padding of 12
            // on each side lose 2*8 + 12 + 12 = 40.
            val totalHorizontalSpacing =
                (maxColumns - 1) * spacing.separatorSpace.vertical.toInt() +
                        spacing.padding.start.toInt() + spacing.padding.end.toInt()
            // Integer division truncates: a width of 360 gives (360 - 40) / 3 = 106, and a factor
            // of 0.6 then gives 63 once toInt drops the fraction.
            val itemWidth =
                (containerWidth - totalHorizontalSpacing) / maxColumns
            return (itemWidth * factor).toInt()
        }

        @Composable
        fun GetImageComponent(
            stylingIdParent: String? = null,
            vd: ComposeComponentVD?,
            onAction: ((String?, SelraNo?) -> Unit)?,
            insideNestedEl: Boolean = false,
        ) {
            // Any other view data type, null included, renders nothing.
            when (vd) {
                is ImageTextComponentVD -> {
                    val imageTextStyle = StylingWidgetID
                        .from(stylingIdParent)
                        .imageTextStyle(
                            vd.stylingId,
                            vd.maxHeight,
                            vd.maxWidth,
                            vd.aspectRatio
                        )

                    // Stored on the view data because ImageTextComponent reads its style from
                    // there rather than taking it as a parameter.
                    vd.composeComponentStyle = imageTextStyle
                    ImageTextComponent(vd)
                }

                is ImageSelectorComponentVD -> {
                    val imageSelectorStyle = StylingWidgetID.from(stylingIdParent)
                        .imageSelectorStyle(vd.stylingId)

                    // The whole screen width in dp is used as the container width, so padding from
                    // enclosing layouts is not subtracted.
                    val imageHeight =
                        calculateImageHeight(
                            containerWidth = LocalConfiguration.current.screenWidthDp,
                            maxColumns = vd.maxColumns,
                            spacing = imageSelectorStyle.spacing,
                            factor = 0.6f,
                        )

                    val imageSelectorItemStyle = StylingWidgetID.from(stylingIdParent)
                        .imageSelectorItemStyle(
                            styleId = vd.stylingId,
                            imageHeight = imageHeight,
                            insideNestedEl = insideNestedEl,
                        )

                    // Every item gets the same item style instance, which replaces any style it
                    // had, each time this branch composes.
                    vd.composeComponentStyle = imageSelectorStyle
                    vd.itemsList.forEach { itItemViewData ->
                        itItemViewData.composeComponentStyle = imageSelectorItemStyle
                    }

                    ImageSelectorComponent(
                        componentVD = vd,
                        onActionImageTextComponent = onAction,
                    )
                }

                else -> {}
            }
        }
    }
}
