/*
 * Draws a single horizontally scrollable row of breadcrumbs: an optional small image, the make as
 * a title, and then one pill-shaped label for each detail string. All colours, text styles and the
 * pill shape come from the view data's composeComponentStyle, which the helper sets before calling
 * this composable. A preview builds sample data with an inline style.
 */
package au.com.sollatra.bellobasemodule.compose.components.breadCrumbs

import au.com.sollatra.bellobasemodule.compose.utils.styling.getTextStyle
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import au.com.sollatra.bellobasemodule.compose.domain.model.components.BreadCrumbsComponentVD
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.fonts.TextTypography
import au.com.sollatra.bellobasemodule.compose.utils.getColor
import au.com.sollatra.bellobasemodule.compose.utils.styling.ComponentCircleShape
import au.com.sollatra.bellobasemodule.compose.utils.styling.shape
import au.com.sollatra.bellobasemodule.sectionview.approved.model.FontType
import au.com.sollatra.bellobasemodule.util.isNotNullNotEmpty

/**
 * Reads only imageUrl, make, details and composeComponentStyle from the view data; the row scrolls
 * when its items are wider than the screen.
 */
@Composable
fun BreadCrumbsComponent(componentVD: BreadCrumbsComponentVD) {
    // Shared base for the title and every chip, so each is sized to its own content.
    val contentModifier = Modifier
        .wrapContentWidth()
        .wrapContentHeight()
    componentVD.composeComponentStyle.also { style ->
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            // The image is drawn only when imageUrl is non-null and also passes isNotNullNotEmpty;
            // otherwise the row starts with the title.
            componentVD.imageUrl?.let {
                if (it.isNotNullNotEmpty()) {
                    // The make is reused as the content description, and the size is fixed by
                    // size(30.dp).
                    AsyncImage(
                        model = it,
                        contentDescription = componentVD.make,
                        modifier = Modifier
                            .size(30.dp)
                            .wrapContentWidth()
                    )
                }
            }
            Text(
                text = componentVD.make,
                modifier = contentModifier.align(Alignment.CenterVertically),
                textAlign = TextAlign.Center,
                style = style.titleTextStyle.getTextStyle())
            // A null details list draws no chips, and an empty list has the same result.
            componentVD.details?.also {
                it.forEach { detail ->
                    val primaryTextStyle = style.primaryTextStyle
                    // The background comes before the padding in the modifier chain, so the
                    // padding falls inside the coloured shape and the chip is larger than its
                    // text. The shape comes from the style, so the chip is round only when the
                    // style says so.
                    var backgroundModifier = contentModifier.background(style.secondaryBgColor.getColor(60), style.shape.shape)
                    Text(
                        text = detail,
                        modifier = backgroundModifier
                            .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 4.dp)
                            .align(Alignment.CenterVertically),
                        textAlign = TextAlign.Center,
                        style = primaryTextStyle.getTextStyle())
                }
            }
        }
    }

}

@Preview
@Composable
private fun BreadCrumbsComponentPreview() {
    val crumbs = listOf("2021", "Sedan")
    // Sets the style fields directly because no helper call is made to resolve a style here; the
    // preview shows a title followed by two chips.
    val breadCrumbsVD = BreadCrumbsComponentVD(null, make = "Mazda 3", details = crumbs).apply {
        composeComponentStyle.primaryTextStyle =
            TextTypography.getOpenSansTextStyle(fontType = FontType.REGULAR_FONT, fontSize = 12f)

        composeComponentStyle.titleTextStyle =
            TextTypography.getOpenSansTextStyle(fontType = FontType.BOLD_FONT, fontSize = 16f)

        composeComponentStyle.shape = ComponentCircleShape
        composeComponentStyle.primaryBgColor = ColorUtils.Transparent
        composeComponentStyle.secondaryBgColor = ColorUtils.Brand
    }
    BreadCrumbsComponent(breadCrumbsVD)
}
