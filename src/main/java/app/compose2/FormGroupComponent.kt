/*
 * Draws a form group as a flat, bordered surface holding a vertical column of its child
 * components. Every visual setting comes from the group's style. Size and primary spacing shape
 * the surface, and the primary background color, shape and inactive border stroke dress it.
 * Secondary spacing pads the column, and the same spacing value sets the gap between children.
 * Each child is passed to MinoLioPelvoTiaManager.renderComponent with the same action callback, so
 * actions from children reach the caller's onAction.
 */
package app.compose2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.getColor
import app.ui2.MinoLioPelvoTiaManager
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.utils.styling.sizeModifier
import au.com.sollatra.globalsellmodule.domain.entity.component.FormGroupComponentVD
import compose.styling.ShapeMapper.toComposeShape as shapeMapper
import compose.styling.SpacingModifiers.applySpacingPrimary
import compose.styling.SpacingModifiers.applySpacingSecondary
import compose.styling.toBorderStroke
import compose.styling.toWidthSpacing

@Composable
fun FormGroupComponent(
    componentVD: FormGroupComponentVD,
    onAction: (SelraNo) -> Unit
) {
    val style = (componentVD.composeComponentStyle)
    val items = componentVD.items

    // A null item list draws nothing, not even the surface; an empty list still draws the bordered
    // surface with no children.
    if (items != null) {
        Surface(
            modifier = applySpacingPrimary(Modifier.sizeModifier(style.componentSize), style.spacing),
            color = getColor(style.primaryBgColor),
            shape = shapeMapper(style.shape),
            border = style.inactiveBorderStroke.toBorderStroke(),
            elevation = 0.dp
        ) {
            // The column fills the surface width, grows in height to fit its children and aligns
            // them to the start edge.
            Column(
                modifier =
                applySpacingSecondary(
                    Modifier.fillMaxWidth().wrapContentHeight(), style.spacing
                ),
                verticalArrangement = style.spacing.toWidthSpacing(),
                horizontalAlignment = Alignment.Start
            ) {
                items.forEach {
                    MinoLioPelvoTiaManager.renderComponent(it, onAction)
                }
            }
        }
    }
}
