/*
 * Shows an image loaded from a URL inside a shaped, coloured surface. All size, shape, spacing and
 * colour values come from the view data's style, and the image itself comes from its url field.
 */
package dorsato

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import au.com.sollatra.basemodule.compose.utils.styling.sizeModifier
import au.com.sollatra.globalsellmodule.R
import au.com.sollatra.globalsellmodule.domain.entity.component.TentacleSummaryImageComponentVD
import app.compose.getColor
import compose.styling.toComposeShape
import compose.styling.applySpacingSecondary
import coil.compose.AsyncImage

@Composable
fun TentacleSummaryImageComponent(componentVD: TentacleSummaryImageComponentVD){
    val style = componentVD.composeComponentStyle
    // The component is sized, then clipped to the same shape the Surface draws, so the content
    // cannot extend past the rounded outline.
    val modifier = Modifier
        .sizeModifier(style.componentSize)
        .clip(style.shape.toComposeShape())
        .applySpacingSecondary(style.spacing)

    // Elevation is zero, so the surface draws no shadow, only the fill colour.
    Surface(modifier = modifier,
        shape = style.shape.toComposeShape(),
        color = style.primaryBgColor.getColor(),
        elevation = 0.dp,
        content = {
            Box(modifier = Modifier.sizeModifier(style.imageSize),
                contentAlignment = Alignment.Center){
                // The same drawable is shown while loading and when loading fails. A null content
                // description makes accessibility services treat the image as decorative.
                AsyncImage(
                    modifier = Modifier.sizeModifier(style.imageSize),
                    model = componentVD.url,
                    placeholder = painterResource(R.drawable.image_placeholder),
                    error = painterResource(R.drawable.image_placeholder),
                    contentDescription = null
                )
            }
        })
}
