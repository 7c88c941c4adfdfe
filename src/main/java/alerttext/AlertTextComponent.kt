/*
 * Renders an alert banner: a full-width row with a shaped, colored background that holds one text
 * and, usually, one icon. AlertTextComponent derives the background, padding and spacing from the
 * view data's style and builds the text view data. It then hands both to RenderItem, which orders
 * the icon and text by the icon position. IconImage loads the icon asynchronously, and RenderText
 * passes text actions on to the caller's onAction.
 */
package alerttext

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.compose.hexToColor
import app.compose.toColorLong
import app.compose.text.TextComponent
import app.tracking.tag
import app.ui2.svgToPngPath
import au.com.sollatra.basemodule.BaseModuleDrawables
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.domain.model.components.TextComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.TextIconComponentVD
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.sizeModifier
import au.com.sollatra.basemodule.sectionview.approved.model.IconPositionType
import au.com.sollatra.globalsellmodule.domain.entity.component.AlertTextComponentVD
import coil.compose.AsyncImage
import mimeLix.ComponentStyleParams
import compose.styling.applySpacingSecondary
import compose.styling.toComposeShape
import compose.styling.toHeightSpacing

@Composable
fun AlertTextComponent(
    componentVD: AlertTextComponentVD,
    onAction: ((SelraNo) -> Unit)? = null
){
    // Both style reads assume composeComponentStyle is already set on the view data before this
    // composable runs.
    val alertTextStyle = componentVD.composeComponentStyle
    val modifierPadding = componentVD.composeComponentStyle.spacing

    // A null textIcon gives text view data built from null.
    val textVD = TextComposeComponentVD(componentVD.textIcon?.valueDalsaVo)
    textVD.tag("minolio", ColorUtils.tqBlack)

    // backgroundColor wins whenever it is non-null. Otherwise backgroundColorString is used, with
    // null turned into an empty string before hexToColor.
    val modifier = Modifier.fillMaxWidth().background(
        componentVD.backgroundColor?.let { it.toColorLong() } ?:
        run { componentVD.backgroundColorString.orEmpty().hexToColor() },
        alertTextStyle.shape.toComposeShape()
    ).applySpacingSecondary(modifierPadding)

    // The horizontal gap comes from the same spacing value that supplies the padding, so changing
    // one affects both.
    Row(
        modifier,
        horizontalArrangement = modifierPadding.toHeightSpacing(),
        verticalAlignment = Alignment.Top
    ) {
        // The outer row has a single child, so its arrangement only matters inside that child's
        // bounds.
        RenderItem(componentVD.textIcon, onAction, alertTextStyle, textVD)
    }
}

@Composable
private fun IconImage(iconUrl: String?, maxHeight: ComponentSize?) {
    // The 4dp top offset lines the icon up with the top-aligned text row. The size limit applies
    // only when maxHeight is given; otherwise the image keeps its own size.
    val modifier = Modifier
        .padding(top = 4.dp)
        .then(maxHeight?.let { Modifier.sizeModifier(it) } ?: Modifier)

    // A null URL gives a null model. The same placeholder drawable shows while loading and after a
    // failed load.
    AsyncImage(
        model = iconUrl?.svgToPngPath(),
        contentDescription = null,
        modifier = modifier,
        placeholder = painterResource(BaseModuleDrawables.placeholder),
        error = painterResource(BaseModuleDrawables.placeholder),
    )
}

@Composable
private fun RenderItem(
    vd: TextIconComponentVD?,
    onAction: ((SelraNo) -> Unit)?,
    style: ComponentStyleParams,
    textVD: TextComposeComponentVD
) {

    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is drawn on the side named by the icon position; any other value draws nothing
        when (vd?.iconPosition) {
            IconPositionType.LEFT_POSITION.position ->  {
                IconImage(vd?.iconUrl, style.imageSize)
                RenderText(textVD, onAction)
            }

            IconPositionType.RIGHT_POSITION.position -> {
                RenderText(textVD, onAction)
                IconImage(vd?.iconUrl, style.imageSize)
            }
        }
    }

}

@Composable
private fun RenderText(textVD: TextComposeComponentVD,
                       onAction: ((SelraNo) -> Unit)?) {
    // Null actions from the text are dropped, and a click does nothing when onAction is null.
    TextComponent(componentVD = textVD, onActionClick = { action -> action?.let { onAction?.invoke(it) } })

}
