/*
 * Draws a detailed options item as a clickable full-width surface whose shape, colour, spacing and
 * sizes all come from the component's style. Inside a column it stacks an image, an optional
 * label, a title joined from two parts, a bulleted feature list and an optional button drawn by
 * MinoLioPelvoTiaManager. Taps on the surface and on the button go to the same onAction callback.
 * TalsaViaItemHelper assigns the style just before calling this.
 */
package app.talsavia

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import au.com.sollatra.basemodule.R
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.globalsellmodule.domain.entity.component.DetailedOptionsItemComponentVD
import au.com.sollatra.basemodule.compose.utils.styling.applyComponentSize as applySize
import compose.styling.applySpacingPrimary
import compose.styling.applySpacingSecondary
import compose.styling.toComposeShape
import compose.styling.toHeightSpacing
import app.compose.getColor
import app.ui2.MinoLioPelvoTiaManager
import coil.compose.AsyncImage

@Composable
fun TalsaViaItemComponent(
    componentVD: DetailedOptionsItemComponentVD,
    onAction: ((SelraNo) -> Unit)? = null
) {
    val style = componentVD.composeComponentStyle
    val shape: Shape = style.shape.toComposeShape()
    val spacingModifier = Modifier.fillMaxWidth().applySpacingPrimary(style.spacing)
    Surface(
        modifier = spacingModifier.clip(shape).clickable(onClick = {
            componentVD.action?.let { action -> onAction?.invoke(action) }
        }),
        shape = shape,
        color = style.primaryBgColor.getColor(),
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier.applySize(style.componentSize)
                .applySpacingSecondary(style.spacing),
            verticalArrangement = style.spacing.toHeightSpacing()
        ) {
            // Null parts count as empty, so the title is empty only when both parts are null or
            // empty; for example, null and "5 seats" give "5 seats".
            val title = (componentVD.builtFromTitle ?: "") + (componentVD.builtFromValue ?: "")

            // The same placeholder painter is shown while the image loads and when it fails.
            var placeholderImage: Painter = painterResource(R.drawable.place_holder_background)
            AsyncImage(
                model = componentVD.url,
                contentDescription = null,
                modifier = Modifier.applySize(style.imageSize),
                placeholder = placeholderImage,
                error = placeholderImage
            )

            componentVD.label?.let {
                Text(
                    text = it,
                    style = style.getTitleTextStyle()
                )
            }
            if (title.isNotEmpty()) {
                Text(
                    text = title,
                    style = style.getPrimaryTextStyle()
                )
            }

            componentVD.shortFeatures?.let { shortFeatures ->
                val text = buildAnnotatedString {
                    // Each feature becomes its own paragraph that starts with a bullet and two
                    // tabs. A null entry still gets a bullet, with no text after it.
                    shortFeatures.forEach { features ->
                        withStyle(style.getPrimaryTextStyle().toParagraphStyle()) {
                            append("\u2022")
                            append("\t\t")
                            append(features ?: "")
                        }
                    }
                }
                Text(text = text)
            }

            componentVD.button?.let {
                MinoLioPelvoTiaManager.renderComponent(
                    data = it,
                    onAction = onAction
                )
            }
        }
    }
}
