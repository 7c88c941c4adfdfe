/*
 * Loads the avatar image asynchronously from the model's url. The image is cropped to fill a
 * square of the style's size, clipped to a round shape and given a border coloured from a token.
 * The one-argument entry point passes CANVAS to the background variant, which creates a new
 * EditorialAvatarStyle on each composition and reads every measurement from it.
 */
package app.avatar2

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.toColorFromToken
import com.sollatra.torq_android_shared.widget.avatar.TQAvatarViewData

@Composable
fun avatarComponent(
    modifier: Modifier = Modifier,
    model: TQAvatarViewData
) = avatarComponentWithBackground(modifier, model, ColorBackgrounds.CANVAS)

@Composable
fun avatarComponentWithBackground(
    modifier: Modifier = Modifier,
    model: TQAvatarViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS
) {
    val styles = EditorialAvatarStyle()
    val container = modifier.then(
        Modifier
            .clip(RoundedCornerShape(styles.maxRadius().dp))
            .size(styles.sizeFor(model.size).dp)
            .border(
                width = styles.backgroundSize().dp,
                color = styles.backgroundKey().toColorFromToken(),
                shape = RoundedCornerShape(styles.maxRadius().dp)
            )
    )
    // A null contentDescription marks the image as decorative, so accessibility services skip it.
    AsyncImage(
        model = model.url,
        modifier = container,
        contentDescription = null,
        contentScale = ContentScale.Crop
    )
}
