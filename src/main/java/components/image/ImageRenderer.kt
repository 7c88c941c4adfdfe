package components.image

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.components.StylingWidgetID
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.ImageSelectorComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.ImageTextComponentVD
import au.com.sollatra.basemodule.util.isTablet
import androidx.compose.ui.platform.LocalContext

/**
 * Draws the image components of the server-driven sections: an image selector (a grid of
 * selectable images) or a single image with text, each styled for the widget it sits in.
 */
object ImageRenderer {

    /**
     * Draws [composeComponentVD] styled for [widgetId]. A selection in an image selector reports
     * the chosen image's value and action to [dispatchGA]; in preview mode nothing is reported. Any
     * other component type draws nothing.
     */
    @Composable
    fun getComponent(
        widgetId: String?,
        composeComponentVD: ComposeComponentVD?,
        isPreviewMode: Boolean = false,
        dispatchGA: ((String, SelraNo) -> Unit)?,
    ) {
        DrawImage(widgetId, composeComponentVD, if (isPreviewMode) null else dispatchGA)
    }

    /**
     * Draws [composeComponentVD] in the default style, tagged [testTag] for UI tests. A selection
     * reports the chosen image's value and action to [onValueChanged].
     */
    @Composable
    fun getImageSelectorComponent(
        testTag: String?,
        composeComponentVD: ComposeComponentVD?,
        onValueChanged: ((String, SelraNo) -> Unit)?,
    ) {
        Box(modifier = Modifier.testTag(testTag.orEmpty())) {
            DrawImage(null, composeComponentVD, onValueChanged)
        }
    }

    @Composable
    private fun DrawImage(
        widgetId: String?,
        vd: ComposeComponentVD?,
        onClick: ((String, SelraNo) -> Unit)?,
    ) {
        val styles = StylingWidgetID.from(widgetId)
        when (vd) {
            is ImageSelectorComponentVD -> {
                // Every item shares one item style, which replaces whatever each item held before.
                vd.composeComponentStyle = styles.imageSelectorStyle(vd.stylingId)
                val itemStyle = styles.imageSelectorItemStyle(vd.stylingId, null, isTablet(LocalContext.current))
                vd.itemsList.forEach { it.composeComponentStyle = itemStyle }
                ImageSelectorComponent(componentVD = vd, onClick = onClick)
            }

            is ImageTextComponentVD -> {
                vd.composeComponentStyle = styles.imageTextStyle(vd.stylingId, vd.maxHeight, vd.maxWidth, vd.aspectRatio)
                ImageTextComponent(vd) { action, imageVD -> onClick?.invoke(imageVD.value.orEmpty(), action) }
            }

            else -> {}
        }
    }
}
