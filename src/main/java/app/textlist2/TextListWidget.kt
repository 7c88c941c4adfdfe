/*
 * Draws a list of text items as a Compose column, where each row holds an optional marker and the
 * item text. A TextListStyle built from the variant supplies the gaps, spacings, marker sizes,
 * colour tokens and text styles. The tokens become colours against the given background. The
 * marker depends on the variant: a numbered label, a drawn dot, or an icon looked up by id.
 */
package app.textlist2

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.icon.IconPainterProvider
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.textStyleFor
import com.sollatra.torq_android_shared.utils.dictionary.toColorFromToken
import com.sollatra.torq_android_shared.widget.textlist.TQTextListViewData
import com.sollatra.torq_android_shared.widget.textlist.TextListVariant

/**
 * Renders a text list widget
 * @param modifier the modifier to be applied to the layout
 */

@Composable
fun renderTextList(
    modifier: Modifier = Modifier,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    data: TQTextListViewData
) {
    // A null variant falls back to BULLET for the style object, so getMarkerSpacing resolves
    // through its else branch to 8.
    val variant = data.variant ?: TextListVariant.BULLET
    // One style instance serves every row, since all its answers depend only on the variant and
    // the passed size.
    val textListStyle = TextListStyle(variant)
    // The item gap is read with its SMALL default and not data.size, so rows are always 6dp apart.
    // IntrinsicSize.Max makes the column as tall as its children's largest intrinsic height.
    Column(
        modifier = modifier
            .height(IntrinsicSize.Max),
        verticalArrangement = Arrangement.spacedBy(textListStyle.getItemGap().dp),
        horizontalAlignment = Alignment.Start
    ) {
        // A null item list leaves the column empty. The index is zero-based and the numbered label
        // adds one, so the third item shows "3. ".
        data.items?.forEachIndexed { index, text ->
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(
                    textListStyle.getMarkerSpacing().dp
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Marker
                when (data.variant) {
                    // The marker spacing is used twice, as row spacing and as padding on all
                    // sides. The style follows data.size, the same style the item text uses.
                    TextListVariant.ORDERED, TextListVariant.NUMBER -> Text(
                        text = "${index + 1}. ",
                        modifier = Modifier
                            .padding(
                                textListStyle.getMarkerSpacing().dp
                            ),
                        color = textListStyle.getMarkerColorToken().toColorFromToken(
                            backgrounds = backgrounds
                        ),
                        style = textStyleFor(textListStyle.getDescriptionTextStyle(data.size), backgrounds)
                    )

                    // The Canvas has no size of its own, so its footprint comes from the 8dp
                    // padding on each side. The dot is drawn at the centre of that padded box.
                    TextListVariant.BULLET -> Canvas(
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(
                                textListStyle.getMarkerSpacing().dp
                            )
                    ) {
                        // The marker size for a bullet is 4 for SMALL, MEDIUM or null size, so the
                        // radius is 2dp, converted to pixels in the draw scope.
                        drawCircle(
                            color = textListStyle.getMarkerColorToken().toColorFromToken(
                                backgrounds = backgrounds
                            ),
                            radius = textListStyle.getMarkerSize(data.size).dp.toPx() / 2
                        )
                    }

                    // Icon markers take 20dp at SMALL and 24dp at MEDIUM. Because padding follows
                    // size, the 4dp padding is taken from inside that box, leaving 12dp or 16dp
                    // for the glyph.
                    TextListVariant.ICON -> {
                        // When the lookup returns null, no marker is drawn and the weighted text
                        // takes the whole row.
                        val iconData = IconDirectory.fromName(data.iconId ?: "")
                        iconData?.let {
                            // The raw iconId doubles as the accessibility description. The tint
                            // uses the same marker token as bullets and numbers.
                            Icon(
                                painter = IconPainterProvider.painter(it.drawableId),
                                contentDescription = data.iconId,
                                modifier = Modifier
                                    .size(textListStyle.getMarkerSize(data.size).dp)
                                    .padding(
                                        textListStyle.getMarkerSpacing().dp
                                    ),
                                tint = textListStyle.getMarkerColorToken().toColorFromToken(
                                    backgrounds = backgrounds
                                )
                            )
                        }
                    }

                    else -> {}
                }
                // Text
                Text(
                    text = text,
                    modifier = Modifier
                        .weight(1f, true)
                        .align(Alignment.Top),
                    color = textListStyle.getTextColorToken().toColorFromToken(
                        backgrounds = backgrounds
                    ),
                    style = textStyleFor(textListStyle.getDescriptionTextStyle(data.size), backgrounds)
                )
            }
        }
    }

}
