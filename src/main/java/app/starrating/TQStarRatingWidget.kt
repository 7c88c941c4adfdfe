/*
 * Renders a star rating as a horizontal row: an optional text label followed by data.max star
 * icons, where the stars up to the rating are marked filled. TQStarRatingComponent builds a
 * StarRatingStyle from the variant, takes sizes, colors, spacing and text style from it, and calls
 * DrawStar once per star. DrawStar draws according to the style's color scheme: two stacked stars
 * for Complex, one tinted icon for Simple. The same optional onClick goes to the whole row, with a
 * ripple, and to each star, without visual feedback; when it is null, neither is clickable.
 */
package app.starrating

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.emptyString
import com.sollatra.torq_android_shared.utils.rippleClickable
import com.sollatra.torq_android_shared.utils.dictionary.textStyleFor
import com.sollatra.torq_android_shared.utils.dictionary.toColorFromToken
import com.sollatra.torq_android_shared.widget.starrating.StarRatingVariant
import com.sollatra.torq_android_shared.widget.starrating.TQStarRatingViewData
import resources.StarRatingStrings

/**
 * Draws one star; each color token is turned into a color through toColorFromToken with the given
 * backgrounds.
 */
@Composable
private fun DrawStar(
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    colorScheme: StarRatingColorScheme,
    size: Dp,
    spacing: Dp,
    contentDescription: String?,
    filled: Boolean = true,
    onClick: (() -> Unit)? = null,
) {
    // Remembered so the star keeps one interaction source across recompositions; with a null
    // indication, pressing a star shows no effect of its own.
    val interactionSource = remember { MutableInteractionSource() }

    when (colorScheme) {
        is StarRatingColorScheme.Complex -> {
            // An outer star in the border color with a smaller star drawn on top of it.
            Box(
                contentAlignment = Alignment.Center,
            ) {
                // Only the outer star carries the click and the content description, so each star
                // is one target with one label.
                Icon(
                    painter = painterResource(id = IconDirectory.STAR_SOLID.drawableId),
                    contentDescription = contentDescription,
                    modifier = Modifier
                        .size(size)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            enabled = onClick != null,
                            onClick = { onClick?.invoke() }
                        ),
                    tint = colorScheme.border.toColorFromToken(backgrounds)
                )

                // The inner star is smaller by three times the spacing, leaving a ring of border
                // color; size 20dp with spacing 2dp gives a 14dp inner star. Its null description
                // keeps it from being read out a second time.
                Icon(
                    painter = painterResource(id = IconDirectory.STAR_SOLID.drawableId),
                    contentDescription = null,
                    modifier = Modifier
                        .size(size - spacing * 3),
                    tint = (if (filled) colorScheme.on else colorScheme.off)
                        .toColorFromToken(backgrounds),
                )
            }
        }

        is StarRatingColorScheme.Simple -> {
            // The padding comes after clickable, so the click area keeps the full size while the
            // icon is drawn inside 1dp less height.
            Icon(
                painter = painterResource(id = IconDirectory.STAR_SOLID.drawableId),
                contentDescription = contentDescription,
                modifier = Modifier
                    .size(size)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        enabled = onClick != null,
                        onClick = { onClick?.invoke() }
                    )
                    .padding(bottom = 1.dp),
                tint = colorScheme.color.toColorFromToken(backgrounds)
            )
        }
    }
}

@Composable
fun TQStarRatingComponent(
    modifier: Modifier = Modifier,
    data: TQStarRatingViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onClick: (() -> Unit)? = null,
) {
    // Rebuilt from the variant on each recomposition; it supplies every size, color and spacing
    // used below, including the icon size derived from data.iconSize.
    val starRatingStyle = StarRatingStyle(data.variant)
    val iconSize = starRatingStyle.getIconSize(data.iconSize).dp

    // spacedBy puts paddingEnd between every child, the text and each star alike. It centers the
    // group when the row is wider than its content.
    Row(
        modifier = modifier.rippleClickable(
            enabled = onClick != null,
            shape = RoundedCornerShape(starRatingStyle.cornerRadius.dp),
            onClick = { onClick?.invoke() },
        ),
        horizontalArrangement = Arrangement.spacedBy(
            starRatingStyle.paddingEnd.dp,
            Alignment.CenterHorizontally
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A leading text wins whenever present. Only DEALER_REVIEWS falls back to the rating
        // itself: with no leading text and a rating of 4, it shows "4". Every other variant with
        // no leading text shows nothing.
        val text = when {
            data.leadingText != null
                    && data.variant == StarRatingVariant.DEALER_REVIEWS -> data.leadingText.toString()
            data.leadingText != null -> data.leadingText.toString()
            data.variant == StarRatingVariant.DEALER_REVIEWS -> data.rating.toString()
            else -> String.emptyString()
        }

        // An empty string skips the Text, so the row starts directly with the first star.
        if (!text.isNullOrEmpty()) {
            Text(
                text = text,
                color = starRatingStyle.strongTextColor.toColorFromToken(backgrounds),
                style = textStyleFor(starRatingStyle.textStyle, backgrounds)
            )
        }

        // Draws exactly data.max stars, or none if it is zero or less. Star it+1 is filled while
        // it does not exceed the rating: with max 5 and rating 3, stars 1–3 are filled and 4–5 are
        // not.
        repeat(data.max) {
            DrawStar(
                backgrounds = backgrounds,
                colorScheme = starRatingStyle.colorScheme,
                size = iconSize,
                spacing = starRatingStyle.iconSpacing.dp,
                contentDescription = stringResource(StarRatingStrings.starContentDescription),
                filled = it + 1 <= data.rating,
                onClick = onClick,
            )
        }
    }
}
