/*
 * Draws the two gallery header bars, one with a back arrow and a centered counter and one with a
 * counter on the start side and a close icon on the end side. Both take sizes and color tokens
 * from a GalleryTokens instance. They show the position as "count/total" and call onBackClick when
 * the icon is tapped. The scrim color is resolved against the chosen backgrounds, while the label
 * always resolves against ACCENT.
 */
package com.sollatra.torq_android_shared.widget.gallery

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.toColorFromToken
import com.sollatra.torq_android_shared.utils.rippleClickable
import app.icons2.getPainter
import resources.R

/**
 * Back-arrow bar whose counter is centered across the full width, not just the space left over
 * after the arrow.
 */
@Composable
fun TQGalleryEditorialControllersComponent(
    tokens: GalleryTokens = GalleryTokens(),
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    count: Int,
    total: Int,
    onBackClick: () -> Unit
) {

    // The end padding equals the back button's width, so the weighted middle box has the same
    // inset on both sides. With buttonSize 38 the counter sits 38dp from each edge and is truly
    // centered.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(tokens.buttonSize.dp)
            .padding(end = tokens.buttonSize.dp)
    ) {
        // The square clip (0 percent corners) keeps the ripple within the 38dp square tap target.
        Box(
            modifier = Modifier
                .size(tokens.buttonSize.dp)
                .clip(RoundedCornerShape(0))
                .testTag("IconClick")
                .rippleClickable { onBackClick() },
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = IconDirectory.ARROW_LEFT.getPainter(),
                contentDescription = stringResource(R.string.back),
                modifier = Modifier.size(tokens.iconSize.dp),
                tint = tokens.labelColor.toColorFromToken(ColorBackgrounds.ACCENT)
            )
        }
        // weight(1f) gives this box all the width left after the back button and the row's end
        // padding.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            contentAlignment = Alignment.Center
        ) {
            // The outer scrim box wraps the padded text, so the scrim also fills the padding and
            // forms a rounded pill.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(tokens.cornerRadius.dp))
                    .background(tokens.scrimToken.toColorFromToken(backgrounds))
            ) {
                // For count 3 and total 10 the label reads "3/10". The values are shown exactly as
                // passed.
                Text(
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(horizontal = tokens.horizontalPadding.dp, vertical = tokens.verticalPadding.dp)
                        .clip(RoundedCornerShape(tokens.cornerRadius.dp))
                        .background(tokens.scrimToken.toColorFromToken(backgrounds)),
                    text = "$count/$total",
                    color = tokens.labelColor.toColorFromToken(ColorBackgrounds.ACCENT),
                )
            }
        }
    }
}

/**
 * Full-screen bar with the counter pill at the start and a close icon at the end; in landscape it
 * moves inward to clear the display cutout.
 */
@Composable
fun TQGalleryStockControllersComponent(
    tokens: GalleryTokens = GalleryTokens(),
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    count: Int,
    total: Int,
    onBackClick: () -> Unit
) {
    // Cutout insets are read on every composition, so they follow rotation and devices with no
    // cutout, where they are zero.
    val cutoutPadding = WindowInsets.displayCutout.asPaddingValues()
    val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE

    // In landscape the controls are kept clear of the display cutout
    val landscapePadding = if (isLandscape) {
        // Start and end are resolved with the current layout direction, so in right-to-left
        // layouts each side gets the cutout inset that applies to it.
        Modifier
            .padding(start = cutoutPadding.calculateStartPadding(LocalLayoutDirection.current), end = cutoutPadding.calculateEndPadding(LocalLayoutDirection.current))
    } else Modifier

    // SpaceBetween pushes the counter to the start and the close button to the end. The row height
    // is buttonSize.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(landscapePadding)
            .height(tokens.buttonSize.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // fillMaxHeight stretches the scrim pill to the full row height.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(tokens.cornerRadius.dp))
                .background(tokens.scrimToken.toColorFromToken(backgrounds))
                .fillMaxHeight(),
            contentAlignment = Alignment.Center
        ) {
            Text(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(
                        horizontal = tokens.horizontalPadding.dp,
                        vertical = tokens.verticalPadding.dp
                    )
                    .clip(RoundedCornerShape(tokens.cornerRadius.dp))
                    .background(tokens.scrimToken.toColorFromToken(backgrounds)),
                text = "$count/$total",
                color = tokens.labelColor.toColorFromToken(ColorBackgrounds.ACCENT),
            )
        }

        // wrapContentWidth sizes the tap target to the padded icon, 13 + 24 + 13 = 50dp wide with
        // the default tokens.
        Box(
            modifier = Modifier
                .wrapContentWidth()
                .fillMaxHeight()
                .testTag("IconCloseFullScreen")
                .rippleClickable { onBackClick() },
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = IconDirectory.CLOSE.getPainter(),
                contentDescription = stringResource(R.string.close),
                modifier = Modifier
                    .padding(
                        horizontal = tokens.horizontalPadding.dp,
                        vertical = tokens.verticalPadding.dp
                    )
                    .size(tokens.iconSize.dp),
                tint = tokens.foregroundToken.toColorFromToken(backgrounds)
            )
        }
    }
}
