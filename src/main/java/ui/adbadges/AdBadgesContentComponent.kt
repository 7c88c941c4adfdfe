/*
 * Renders a badges content block as a vertical column of optional sections: title, description,
 * one main image, help text and a list of remote images. Each section appears only when its value
 * is non-null and non-empty. Size, spacing, background and text styles all come from the
 * component's composeComponentStyle. For the main image, a non-empty imageIcon lets imageSrc name
 * one of two bundled drawables, and any other imageSrc is loaded from a URL through
 * LoadAsyncImage. With an empty imageIcon, imageSrc is always treated as a URL.
 */
package ui.adbadges

import app.compose.getColor
import app.injection.Drawables
import au.com.sollatra.basemodule.BaseModuleDrawables
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.sizeModifier
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.isTrue
import au.com.sollatra.globalsellmodule.domain.entity.component.BadgesContentComponentVD
import app.extensions.isNotNullOrEmpty
import compose.styling.applySpacingSecondary
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

@Composable
fun AdBadgesContent(componentVD: BadgesContentComponentVD) {
    val composeComponentStyle = componentVD.composeComponentStyle
    // The 16dp gaps are placed only between children that are actually emitted, so skipped
    // sections leave no extra space.
    Column(
        modifier = Modifier.sizeModifier(composeComponentStyle.componentSize)
            .applySpacingSecondary(composeComponentStyle.spacing)
            .background(composeComponentStyle.primaryBgColor.getColor()),
        verticalArrangement = Arrangement.spacedBy(16.dp)

    ) {
        componentVD.title?.let {
            // The let already excludes null, so this check only drops an empty title.
            if (it.isNotNullOrEmpty()) {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = it,
                    textAlign = TextAlign.Justify,
                    style = composeComponentStyle.getTitleTextStyle(),
                )
            }
        }

        componentVD.desc?.let {
            if (it.isNotNullOrEmpty()) {
                Text(modifier = Modifier.fillMaxWidth(),
                    text = it,
                    textAlign = TextAlign.Justify,
                    style = composeComponentStyle.getSecondaryTextStyle(),

                    )
            }
        }
        // The value of imageIcon is never drawn; it only decides whether imageSrc may be read as a
        // bundled-drawable key.
        if (componentVD.imageIcon.isNotNullOrEmpty()) {
            // For example, imageSrc "showcase" with a non-empty imageIcon shows the bundled
            // drawable, but with an empty imageIcon the same string goes to LoadAsyncImage as a
            // URL.
            when (componentVD.imageSrc) {
                "history-snapshot" -> {
                    Image(
                        painter = painterResource(Drawables.historySnapshot),
                        contentDescription = null, // Decorative Image
                        modifier = Modifier.fillMaxWidth()
                    )
                }
                "showcase" -> {
                    Image(
                        painter = painterResource(Drawables.showcase),
                        contentDescription = null, // Decorative Image
                        modifier = Modifier.fillMaxWidth()
                    )
                }
                else -> {
                    // Any other key reaches here, and a null or empty imageSrc shows no image at
                    // all.
                    componentVD.imageSrc?.let { imageUrl ->
                        if (imageUrl.isNotNullOrEmpty()) {
                            LoadAsyncImage(imageUrl, componentVD.imageAlt, composeComponentStyle.imageSize)
                        }
                    }
                }
            }
        } else {
            // A non-empty imageSrc is loaded from the network here, even if it matches one of the
            // bundled keys above.
            componentVD.imageSrc?.let { imageUrl ->
                if (imageUrl.isNotNullOrEmpty()) {
                    LoadAsyncImage(imageUrl, componentVD.imageAlt, composeComponentStyle.imageSize)
                }
            }
        }
        componentVD.helpText?.let {
            if (it.isNotNullOrEmpty()) {
                Text(modifier = Modifier.fillMaxWidth(),
                    text = it,
                    textAlign = TextAlign.Justify,
                    style = composeComponentStyle.getSecondaryTextStyle(),

                    )
            }
        }
        componentVD.listImages?.let {
            // The inner column is emitted only when the list has at least one entry, which keeps
            // its spacing out of the outer layout.
            if (it.isNotNullOrEmpty().isTrue()) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    it.forEach {
                        // Each entry is passed to Coil as the model, drawn at a fixed 160dp height
                        // with no content description. The placeholder shows while loading and
                        // again on failure.
                        AsyncImage(
                            model = it, contentDescription = null,
                            modifier = Modifier.height(160.dp),
                            placeholder = painterResource(
                                BaseModuleDrawables.placeholder
                            ),
                            error = painterResource(BaseModuleDrawables.placeholder)
                        )
                    }
                }
            }
        }
    }
}


/**
 * Loads imageUrl with Coil and uses imageAlt as the accessibility description, so a null alt
 * leaves the image undescribed. The image is sized by imageSize, padded 8dp at its end, and shows
 * the shared placeholder while loading and on error.
 */
@Composable
fun LoadAsyncImage(
    imageUrl: String,
    imageAlt: String?,
    imageSize: ComponentSize
) {
    AsyncImage(
        model = imageUrl,
        contentDescription = imageAlt, // accessibility
        modifier = Modifier.padding(end = 8.dp).sizeModifier(imageSize),
        placeholder = painterResource(
            BaseModuleDrawables.placeholder
        ),
        error = painterResource(BaseModuleDrawables.placeholder)
    )
}
