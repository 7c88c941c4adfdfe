/*
 * Draws a row that scrolls sideways: an optional logo, the make as title text, then each detail as
 * a tinted pill. All text styles, the background colour and the pill shape come from
 * componentVD.composeComponentStyle. That style must be set before this runs, as
 * BreadCrumbsComponentHelper.GetBreadCrumbsComponent does by assigning it first.
 */
package breadcrumbs

import androidx.compose.foundation.background
import compose.styling.getTextStyle
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.getColorWithAlpha
import au.com.sollatra.basemodule.compose.domain.model.components.BreadCrumbsComponentVD
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import coil.compose.AsyncImage
import compose.styling.toComposeShape

/**
 * This is breadCrumbs component which draws compose here
 */
@Composable
fun BreadCrumbsComponent(componentVD: BreadCrumbsComponentVD) {
    // Shared by the title and every pill so each one sizes to its own content. Each use chains its
    // own alignment onto a copy, so nothing carries over between items.
    val itemModifier = Modifier
        .wrapContentWidth()
        .wrapContentHeight()
    val composeComponentStyle = componentVD.composeComponentStyle

    // horizontalScroll lets the row grow wider than the screen when there are many details.
    // spacedBy puts 10dp only between children, not before the first or after the last.
    Row(
        modifier = Modifier.horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // A null imageUrl is skipped by the safe call, and an empty one by isNotNullOrEmpty, so in
        // both cases the row starts with the make.
        componentVD.imageUrl?.run {
            if (isNotNullOrEmpty()) {
                // Height is fixed at 30dp and the width follows the loaded image. The make doubles
                // as the accessibility description.
                AsyncImage(
                    model = this,
                    contentDescription = componentVD.make,
                    modifier = Modifier
                        .height(30.dp)
                        .wrapContentWidth()
                )
            }
        }

        Text(
            text = componentVD.make,
            modifier = itemModifier.align(Alignment.CenterVertically),
            textAlign = TextAlign.Center,
            style = composeComponentStyle.titleTextStyle.getTextStyle(),
        )

        // A null details list adds nothing. Each entry gets the secondary background colour
        // through getColorWithAlpha with 60, clipped to the style's shape. Because the background
        // comes before the padding, the colour also fills the 8dp and 4dp insets.
        componentVD.details?.forEach { detail ->
            Text(
                text = detail,
                style = composeComponentStyle.primaryTextStyle.getTextStyle(),
                modifier = itemModifier
                    .background(
                        getColorWithAlpha(
                            composeComponentStyle.secondaryBgColor,
                            60
                        ),
                        composeComponentStyle.shape.toComposeShape()
                    )
                    .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 4.dp)
                    .align(Alignment.CenterVertically),
                textAlign = TextAlign.Center,
            )
        }
    }
}
