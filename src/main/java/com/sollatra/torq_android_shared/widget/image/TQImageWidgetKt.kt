/*
 * Shows an image from a TQImageViewData model with Compose and Coil, with an optional background,
 * click action, centre overlay icon and caption below. In fill mode the image loads the model's
 * light or dark URL at once. Otherwise it starts with no URL, waits for the laid-out size, passes
 * the URL and pixel size to ImageHelper.resizeImageUrl, and stores the result on the model as
 * updatedUrl so later compositions reuse it. The model is shared mutable state: theme changes
 * rewrite isLight and clear updatedUrl so the right variant is resolved again.
 */
package com.sollatra.torq_android_shared.widget.image

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.borderRadiusFromToken
import com.sollatra.torq_android_shared.utils.rippleClickable
import com.sollatra.torq_android_shared.utils.dictionary.toColorFromToken
import com.sollatra.torq_android_shared.utils.dictionary.toCornerRadius
import com.sollatra.torq_android_shared.utils.dictionary.toTextStyle
import com.sollatra.torq_android_shared.utils.modifierIf
import coil.compose.AsyncImage
import overlay.OverlayIcon
import resources.R
import app.theme3.ThemeManager

/**
 * Caller's modifier goes on the outer Column in fill mode. Otherwise the built mainModifier goes
 * on the image itself.
 */
@Composable
fun TQImageComponent(
    modifier: Modifier = Modifier,
    model: TQImageViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    allowFill: Boolean = true,
    onAction: ((action: TQSelraNo) -> Unit)? = null,
    onOverlayAction: ((action: Int, overlayAction: TQSelraNo) -> Unit)? = null,
) {
    // Helper
    val helper = ImageHelper()
    // Either fill flag picks the fill branch, which loads the URL directly and never resizes it by
    // measured size.
    val isFill = model.fillHeight || model.fillWidth
    // Used for switching between light and dark: Begin
    var imageUrl by remember(model) { mutableStateOf(getResolvedUrl(model, isFill)) }
    val darkUrl = model.darkUrl
    // Only models with a non-empty dark URL react to theme changes.
    if (!darkUrl.isNullOrEmpty()) {
        // isLight equal to isDarkMode means the stored theme is stale. For example, isLight true
        // while dark mode is on starts the effect, which sets isLight to false. The effect is
        // keyed on isDarkMode, so it runs again whenever the theme flips.
        if (model.isLight == ThemeManager.isDarkMode) LaunchedEffect(ThemeManager.isDarkMode) {
            // update image on dark/light mode change.
            model.isLight = !ThemeManager.isDarkMode
            // Clearing the stored resize makes getResolvedUrl fall back to the theme URL (fill) or
            // null (non-fill). It also lets the size listener below attach again on the next
            // composition.
            if (model.updatedUrl != null) model.updatedUrl = null
            imageUrl = getResolvedUrl(model, isFill)
        }
    }
    // For switching between light and dark mode: End
    // Corner Rounding:
    val cornerRadius = borderRadiusFromToken(model.radius).toCornerRadius()
    // The file name doubles as the test tag for locating this image in UI tests.
    val imageFileNameAsContentDescription = helper.getImageFileName(model)
    val isBgEnabled = model.background != null
    // Background corners and padding apply only when the model has a background token. Explicit
    // width, height and aspect ratio follow, so the padding sits inside those sizes.
    val mainModifier = modifier
        .background(
            model.background.toColorFromToken(backgrounds),
            RoundedCornerShape(if (model.background != null) helper.getScaledDimension().dp else 0.dp)
        )
        .modifierIf(
            isBgEnabled,
            Modifier.padding(
                horizontal = helper.getMediumSpacing().dp,
                vertical = helper.getSmallSpacing().dp
            )
        )
        .then(model.width?.let { Modifier.width(it.dp) } ?: Modifier)
        .then(model.height?.let { Modifier.height(it.dp) } ?: Modifier)
        .then(
            model.aspectRatio?.let {
                // With fillHeight the aspect ratio is dropped so it cannot fight the height fill.
                if (model.fillHeight) Modifier else Modifier.aspectRatio(it)
            } ?: Modifier
        )
        .rippleClickable(
            enabled = model.action != null,
            shape = RoundedCornerShape(cornerRadius),
            onClick = { invokeAction(model, onAction) }
        )
        .testTag(imageFileNameAsContentDescription)
    // no explicit width, height or aspect ratio: size the image from the available width
    val hasNoDimensions = helper.hasNoSize(model.width, model.height, model.aspectRatio)
    // column to place caption below image
    Column(modifier = if (isFill) modifier else Modifier) {
        // Fill mode stretches to full width and scales by the chosen fill axis, with no
        // placeholder or overlay.
        if (isFill) {
            AsyncImage(
                model = imageUrl,
                contentDescription = model.alt,
                modifier = Modifier.fillMaxWidth().modifierIf(
                    model.action != null,
                    Modifier.rippleClickable(
                        enabled = model.action != null,
                        shape = RoundedCornerShape(cornerRadius),
                        onClick = { invokeAction(model, onAction) }
                    )
                ),
                contentScale = if (model.fillWidth) ContentScale.FillWidth else ContentScale.FillHeight
            )
        } else {
            // Constraints supply maxWidth for models that give no size of their own.
            BoxWithConstraints(modifier = Modifier.wrapContentSize()) {
                val sizeModifier = Modifier.then(
                    if (hasNoDimensions) {
                        if (model.fit == "cover") {
                            Modifier.width(maxWidth).wrapContentHeight()
                        } else {
                            // Without "cover", the box defaults to a 1.7:1 frame; for example,
                            // maxWidth 340dp gives 340 by 200dp.
                            Modifier.size(maxWidth, maxWidth / 1.7f)
                        }
                    } else {
                        Modifier
                    }
                )

                // The size listener is attached only while no resized URL is stored, so measuring
                // stops once a usable result has been saved.
                Box(
                    modifier = sizeModifier.modifierIf(
                        model.updatedUrl.isNullOrEmpty(),
                        Modifier.onSizeChanged { size ->
                            val updatedUrl = helper.resizeImageUrl(
                                getDescription(model),
                                size.width,
                                if (model.height == null && model.width != null && model.aspectRatio == null) {
                                    // With width only, 0 is passed as the height instead of the
                                    // measured height.
                                    0
                                } else {
                                    size.height
                                }
                            )
                            // A null or empty result keeps the current URL. In non-fill mode that
                            // URL starts as null, so nothing loads until a resize succeeds.
                            if (!updatedUrl.isNullOrEmpty()) {
                                imageUrl = updatedUrl
                                model.updatedUrl = updatedUrl
                            }
                        }
                    ),
                    contentAlignment = Alignment.Center
                ) {
                    // The first matching case wins. For example, width set, height null and fit
                    // "contain" gives Inside, not FillWidth.
                    val contentScale = when {
                        hasNoDimensions && model.fit == "cover" -> ContentScale.Crop
                        hasNoDimensions -> ContentScale.FillWidth
                        model.fit == "cover" -> ContentScale.Crop
                        model.fit == "contain" -> ContentScale.Inside
                        model.height != null && model.width == null -> ContentScale.FillHeight
                        model.height == null && model.width != null -> ContentScale.FillWidth
                        // `or` evaluates both sides, so startsWithAnyId always runs here.
                        LargeCertificationImages.startsWithAnyId(model.alt) or model.fitContent -> ContentScale.Fit
                        else -> ContentScale.Crop
                    }
                    AsyncImage(
                        model = imageUrl,
                        contentDescription = model.alt,
                        modifier = mainModifier,
                        placeholder = if (allowFill) painterResource(R.drawable.image_placeholder) else null,
                        error = if (allowFill) painterResource(R.drawable.image_placeholder) else null,
                        contentScale = contentScale
                    )

                    // An optional centre adornment is drawn over the image, centred by the Box
                    // alignment.
                    val overlayIcon = model.centreAdornment
                    if (overlayIcon != null) {
                        OverlayIcon(overlayModel = overlayIcon)
                    }
                }
            }
        }

        // A non-empty caption is drawn under the image in both modes, styled from the current
        // background tokens.
        val caption = model.caption
        if (!caption.isNullOrEmpty())
            Text(
                text = caption,
                modifier = Modifier.padding(vertical = helper.getLargeSpacing().dp),
                color = helper.getForegroundStrongColor().toColorFromToken(backgrounds),
                style = helper.getDefaultStyle().toTextStyle(backgrounds)
            )
    }
}

/**
 * In dark mode a non-empty darkUrl wins. In every other case the plain url is returned, which may
 * be null.
 */
private fun getDescription(model: TQImageViewData): String? {
    if (ThemeManager.isDarkMode) {
        val darkUrl = model.darkUrl
        if (!darkUrl.isNullOrEmpty()) {
            return model.darkUrl
        }
    }
    return model.url
}

/**
 * Clicks do nothing unless both the model's action and the callback are present.
 */
private fun invokeAction(model: TQImageViewData, onAction: ((action: TQSelraNo) -> Unit)?) {
    val action = model.action
    if (action != null && onAction != null) {
        onAction.invoke(action)
    }
}

/**
 * A stored resized URL takes priority. Without one, fill mode uses the theme URL and non-fill mode
 * returns null until layout measures the image.
 */
private fun getResolvedUrl(
    model: TQImageViewData,
    isFill: Boolean
): String? {
    return if (model.updatedUrl == null) {
        if (isFill) getDescription(model) else null
    } else model.updatedUrl
}
