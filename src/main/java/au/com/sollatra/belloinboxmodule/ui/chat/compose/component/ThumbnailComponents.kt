/*
 * Builds the rounded chat thumbnails for images and videos. The public components fix the tile at
 * 225 by 168 dp and pass it to ThumbnailWithBorderComponent. That component wraps
 * ThumbnailComponent in MakeshiftBorderContainer, so a padded background shows as an outline.
 * ThumbnailComponent loads the URL with Coil's AsyncImage, shows the no-image drawable while
 * loading or on error, and can lay a faint black surface over the image. The video variants add a
 * centred play icon, and the decorated variant also adds a close button at the top-end corner and
 * an alpha-controlled progress ring at the bottom-end.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.theme4.AppTheme
import au.com.sollatra.belloinboxmodule.R
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.sollatra.torq_android_shared.utils.AppThemePreviewsBox
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.toColor
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import icon.component

@Composable
fun ImageThumbnailComponent(
    modifier: Modifier = Modifier,
    imageURL: String,
    onClick: () -> Unit,
) {
    // The size goes on the modifier handed down to the image itself, not on the border box, so the
    // border grows to fit the 225 by 168 dp image.
    ThumbnailWithBorderComponent(
        modifier = modifier.width(225.dp).height(168.dp),
        imageURL = imageURL,
        onClick = onClick
    )
}

@Composable
fun MakeshiftBorderContainer(
    shape: Shape, borderWidth: Dp = 1.dp,
    color: Color = ColorDictionary.BACKGROUND_DIFFUSED.toColor(),
    content: @Composable () -> Unit,
) {
    // Wraps the content in AppTheme, choosing dark or light from the system setting.
    AppTheme(isSystemInDarkTheme()) {
        // The order matters: clip bounds the shape, background fills it, then padding insets the
        // content by borderWidth, so only a ring of that width in color stays visible around the
        // content.
        Box(
            Modifier.clip(shape).background(color).padding(borderWidth)
        ) {
            content()
        }
    }
}

@Composable
private fun PreviewVideoThumbnail() {
    AppThemePreviewsBox(8) {
        ThumbnailComponent(
            imageURL = "",
            shape = RoundedCornerShape(16.dp),
            contentScale = ContentScale.Crop
        )
    }
}

@Composable
private fun PreviewVideoThumbnailWithDecoration() {
    AppThemePreviewsBox(8) {
        ImageThumbnailComponent(
            modifier = Modifier,
            imageURL = "",
            onClick = {})
    }
}

@Composable
private fun ThumbnailComponent(
    modifier: Modifier = Modifier,
    imageURL: String,
    shape: Shape = RoundedCornerShape(16.dp),
    contentScale: ContentScale = ContentScale.Crop,
    showDarkOverlay: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    // The source is remembered so it survives recomposition, and it is passed with a null
    // indication, so taps show no ripple.
    val interactionSource: MutableInteractionSource =
        remember { MutableInteractionSource() }
    // The caller's modifier is not used here but goes to AsyncImage, and the intrinsic max sizes
    // make this clipped box shrink to the image's size.
    Box(
        modifier = Modifier
            .clip(shape)
            .width(IntrinsicSize.Max)
            .height(IntrinsicSize.Max)
            .background(color = ColorDictionary.BACKGROUND_CANVAS.toColor()),
    ) {
        // This painter is reused as the error image, while the placeholder argument builds the
        // same resource again.
        val placeholder = painterResource(id = R.drawable.ic_base_no_image)
        // The image is always clickable, and when onClick is null a tap does nothing.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(imageURL)
                .crossfade(true).build(),
            contentDescription = null,
            modifier = modifier.clickable(
                interactionSource,
                indication = null,
                onClick = {
                    onClick?.invoke()
                }),
            placeholder = painterResource(id = R.drawable.ic_base_no_image),
            error = placeholder,
            contentScale = contentScale,
        )
        // The overlay reuses the caller's modifier, so it takes the image's size, and black at 0.1
        // alpha dims it slightly.
        if (showDarkOverlay) Surface(
            modifier = modifier
                .clip(shape)
                .fillMaxSize(),
            color = Color.Black.copy(alpha = 0.1f),
        ) {}
    }
}

@Composable
private fun ThumbnailWithBorderComponent(
    modifier: Modifier = Modifier,
    imageURL: String, contentScale: ContentScale = ContentScale.Crop,
    showDarkOverlay: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    // The inner image gets radius minus 1 dp (15 dp) because the 1 dp default border padding
    // insets it, which keeps its corners in line with the 16 dp outer curve.
    val radius = 16.dp
    MakeshiftBorderContainer(
        shape = RoundedCornerShape(radius)
    ) {
        ThumbnailComponent(
            modifier = modifier,
            imageURL = imageURL, shape = RoundedCornerShape(radius - 1.dp),
            contentScale = contentScale,
            showDarkOverlay = showDarkOverlay,
            onClick = onClick,
        )
    }
}

@Composable
fun VideoThumbnailComponent(
    modifier: Modifier = Modifier,
    videoThumbnailURL: String,
    showDarkOverlay: Boolean = false,
    onClick: () -> Unit,
) {
    // Both this Box and the inner image call the same onClick, but only this outer clickable uses
    // the default indication.
    Box(
        Modifier.clickable(onClick = { onClick() }),
    ) {
        ThumbnailWithBorderComponent(
            modifier = modifier.width(225.dp).height(168.dp),
            imageURL = videoThumbnailURL,
            showDarkOverlay = showDarkOverlay,
            onClick = onClick
        )
        val playVideo = painterResource(id = R.drawable.play_video)
        // Drawn after the thumbnail, so the 30 dp play icon sits on top, centred.
        Image(
            contentDescription = stringResource(R.string.content_desc_play_icon),
            painter = playVideo,
            modifier = Modifier
                .size(30.dp)
                .align(Alignment.Center)
        )
    }
}

@Composable
fun VideoThumbnailComponentWithDecoration(
    modifier: Modifier = Modifier,
    videoThumbnailURL: String,
    onClick: () -> Unit,
    onClose: () -> Unit,
    alpha: Float = 0f,
    progress: Float = 0f,
) {
    // Example: closeSize 20 dp gives an offset of 5 dp, converted to pixels because the offset
    // lambda takes an IntOffset, so 10 px at density 2.
    val closeSize = 20.dp
    val closeOffset = closeSize / 4
    val offsetInPx = with(LocalDensity.current) { closeOffset.roundToPx() }
    // The 10 dp padding leaves room for the close button, which is pushed 5 dp right and up past
    // the thumbnail's top-end corner.
    Box(
        modifier = Modifier.padding(closeSize / 2)
    ) {
        // The overlay is always on here, so the thumbnail is always dimmed.
        VideoThumbnailComponent(
            modifier = modifier,
            videoThumbnailURL = videoThumbnailURL,
            showDarkOverlay = true,
            onClick = onClick
        )
        val interactionSource: MutableInteractionSource =
            remember { MutableInteractionSource() }
        // Offset comes first, so the clickable, the circle clip, the white background and the 20
        // dp size all move with the button.
        component(
            modifier = Modifier
                .offset { IntOffset(offsetInPx, -offsetInPx) }
                .clickable(interactionSource, indication = null, onClick = { onClose() })
                .clip(CircleShape)
                .background(ColorDictionary.WHITE.toColor())
                .size(closeSize)
                .align(Alignment.TopEnd),
            source = "close-circle-solid",
            translate = SizeTranslate.SMALL,
            colorToken = ColorDictionary.FOREGROUND_INFO_DEFAULT.token,
        )

        // With the default alpha of 0 the ring is invisible. The padding comes before size, so the
        // 20 dp ring sits 8 dp in from the bottom and end edges.
        CircularProgressIndicator(
            progress = progress,
            modifier = Modifier
                .padding(start = 0.dp, top = 0.dp, end = 8.dp, bottom = 8.dp)
                .background(ColorDictionary.TRANSPARENT.toColor())
                .size(closeSize)
                .alpha(alpha)
                .align(Alignment.BottomEnd),
            color = Color.White,
            strokeWidth = 3.dp
        )
    }

}
