/*
 * Renders a clickable summary card from a TentacleSummaryComponentVD, followed by an optional
 * horizontally paged strip of images. The card holds a status or remote icon, a title, subtitles,
 * nested rendered items and an optional description detail. TentacleSummaryComponent pulls status,
 * subtitles, description and builtFromValue out of the view data and passes them to the stateless
 * variant, which reads everything else from the view data directly. SummaryIconComponent and
 * VehicleSummaryDetailComponent are leaf renderers that the stateless composable feeds with the
 * same style params.
 */
package dorsato

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.Spacing
import au.com.sollatra.basemodule.compose.utils.styling.sizeModifier
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.isPortrait
import au.com.sollatra.basemodule.util.isTrue
import au.com.sollatra.globalsellmodule.R
import au.com.sollatra.globalsellmodule.domain.entity.component.TentacleSummaryComponentVD
import coil.compose.AsyncImage
import mimeLix.ComponentStyleParams
import app.ui2.MinoLioPelvoTiaManager
import app.ui2.toTitleAnnotatedString
import app.compose.applyTag
import composeutils.getColor
import app.compose.rippleClickable
import app.extensions.emptyString
import app.extensions.isNotNullOrEmpty
import compose.pager.LazyPagerComponent
import compose.styling.applySpacingSecondary
import compose.styling.toWidthSpacing as toHorizontalArrangement
import compose.styling.toWidthSpacing

@Composable
fun TentacleSummaryComponent(
    componentVD: TentacleSummaryComponentVD,
    onActionClick: ((SelraNo) -> Unit)? = null,
) {
    // The four extracted values are passed as separate arguments, so the stateless variant can be
    // called with values that differ from those stored in componentVD.
    TentacleSummaryComponentStateless(
        componentVD,
        onActionClick,
        componentVD.status,
        componentVD.subtitles,
        componentVD.description,
        componentVD.builtFromValue,
    )
}

@Composable
fun TentacleSummaryComponentStateless(
    componentVD: TentacleSummaryComponentVD,
    onActionClick: ((SelraNo) -> Unit)? = null,
    status: String?,
    subtitles: List<String>?,
    description: String?,
    builtFromValue: String?,
) {
    val componentStyle = componentVD.composeComponentStyle
    // This is the outer margin around the card, not the inner spacing, which applySpacingSecondary
    // applies to the Row inside the card.
    val padding = componentStyle.spacing.margin
    Column(
        modifier = Modifier.sizeModifier(componentStyle.componentSize),
        verticalArrangement = componentStyle.spacing.toWidthSpacing(),
    ) {
        val imageList = componentVD.imageList
        val shape = componentStyle.shape
        // When images exist, the card's bottom padding is zero so the pager sits directly under
        // it; the pager's Box reapplies padding.bottom below the images instead. A click invokes
        // onActionClick only when both the action and the callback are non-null.
        Card(
            modifier = Modifier
                .padding(
                    start = padding.start.dp,
                    top = padding.top.dp,
                    end = padding.end.dp,
                    bottom = if (!imageList.isNullOrEmpty()) 0.dp else padding.bottom.dp,
                )
                .rippleClickable(shape = shape) { componentVD.action?.let { onActionClick?.invoke(it) } }
                .applyTag(componentVD.title),
            backgroundColor = componentStyle.primaryBgColor.getColor(),
        ) {
            Row(
                modifier = Modifier
                    .sizeModifier(componentStyle.componentSize)
                    .applySpacingSecondary(componentStyle.spacing),
                horizontalArrangement = componentStyle.spacing.toHorizontalArrangement(),
            ) {
                // weight(1f) gives the text column all remaining width, leaving just enough room
                // for the trailing arrow icon.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = componentStyle.spacing.toWidthSpacing(),
                ) {
                    Row(
                        horizontalArrangement = componentStyle.spacing.toHorizontalArrangement(),
                    ) {
                        SummaryIconComponent(status, componentStyle, componentVD.iconUrl)
                        // Children are spaced 10 dp apart only when there are nested items;
                        // otherwise the title and subtitles stack with no extra gap.
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = componentVD.items
                                .takeIf { it.isNotNullOrEmpty() }
                                ?.let { Arrangement.spacedBy(10.dp) }
                                ?: Arrangement.Top,
                        ) {
                            val title = componentVD.title
                            if (title.isNotNullOrEmpty()) {
                                Text(
                                    text = title!!,
                                    color = (if (status != "error") componentStyle.titleTextColor else componentStyle.errorTextColor).getColor(),
                                    style = componentStyle.getTitleTextStyle(),
                                )
                            }

                            // Entries that are exactly "\n" are skipped, while any other string,
                            // including an empty one, is still rendered.
                            subtitles?.forEach { text ->
                                if (text != "\n") {
                                    Text(
                                        text = text.toTitleAnnotatedString(),
                                        color = componentStyle.textColor.getColor(),
                                        style = componentStyle.getPrimaryTextStyle(),
                                    )
                                }
                            }

                            // Each item is rendered first; afterwards, if it carries a
                            // composeComponentVD, that view data's style is replaced by fresh
                            // params with Spacing(2f), discarding any style it already had.
                            componentVD.items?.forEach { data ->
                                MinoLioPelvoTiaManager.renderComponent(data, null)
                                // Nested section components get a compact spacing
                                data.composeComponentVD?.let { composeComponentVD ->
                                    val params = BaseComponentStyleParams()
                                    params.spacing = Spacing(2f)
                                    composeComponentVD.composeComponentStyle = params
                                }
                            }
                        }
                    }

                    // The detail block needs both description and builtFromTitle to be non-empty.
                    // A null builtFromValue becomes an empty string, which
                    // VehicleSummaryDetailComponent then leaves out.
                    if (description.isNotNullOrEmpty() && componentVD.builtFromTitle.isNotNullOrEmpty()) {
                        VehicleSummaryDetailComponent(
                            title = description,
                            secondaryText = componentVD.builtFromTitle,
                            primaryText = builtFromValue ?: String.emptyString(),
                            style = componentStyle,
                        )
                    }
                }
                // The arrow is decorative, so it has an empty content description and is
                // vertically centred against the text column.
                Icon(
                    imageVector = Icons.Default.KeyboardArrowRight,
                    contentDescription = String.emptyString(),
                    modifier = Modifier.size(30.dp).align(Alignment.CenterVertically),
                    tint = componentStyle.placeholderTextColor.getColor(),
                )
            }
        }
        val images = componentVD.imageList
        // The pager is built only for a non-null, non-empty list, so images.size is at least 1
        // below.
        if (images != null && images.isNotNullOrEmpty().isTrue()) {
            Box(Modifier.padding(bottom = padding.bottom.dp)) {
                val itemCount = images.size
                // In portrait, 1 image gives 1f and exactly 2 images give 2f, because size 1 is
                // already handled. Three or more images give 2.1f. In landscape, 1 image gives 1f
                // and any larger count gives 1.1f.
                val itemsPerPage = if (LocalConfiguration.current.isPortrait()) {
                    when {
                        images.size == 1 -> 1f
                        images.size <= 2 -> 2f
                        else -> 2.1f
                    }
                } else {
                    if (images.size == 1) 1f else 1.1f
                }
                // Gaps between pager items come from spacing.padding.bottom, which is separate
                // from the margin used for the card.
                val itemSpacing = componentStyle.spacing.padding.bottom.dp
                // The full image count is passed as visibleItemCount, and parentPadding is 80 dp
                // in portrait and 20 dp in landscape.
                LazyPagerComponent(
                    visibleItemCount = itemCount,
                    userScrollEnabled = true,
                    parentPadding = if (LocalConfiguration.current.isPortrait()) 80.dp else 20.dp,
                    spacing = itemSpacing,
                    itemFraction = itemsPerPage,
                ) { index ->
                    TentacleSummaryImageComponent(images[index])
                }
            }
        }
    }
}

@Composable
fun SummaryIconComponent(
    status: String?,
    style: ComponentStyleParams,
    iconUrl: String?,
) {
    // A non-empty iconUrl takes priority over status; the same placeholder drawable shows while
    // the image loads and if loading fails.
    if (iconUrl.isNotNullOrEmpty()) {
        AsyncImage(
            model = iconUrl,
            contentDescription = null,
            modifier = Modifier.size(25.dp),
            placeholder = painterResource(R.drawable.ic_summary_placeholder),
            error = painterResource(R.drawable.ic_summary_placeholder),
        )
    } else {
        // Every status except "error" maps to CheckCircle, so the status is shown mainly through
        // the tint chosen below.
        val icon = when (status) {
            "error" -> Icons.Default.Error
            "complete" -> Icons.Default.CheckCircle
            "incomplete" -> Icons.Default.CheckCircle
            else -> Icons.Default.CheckCircle
        }
        // "complete" uses iconColor and "incomplete" uses placeholderTextColor. Null or unknown
        // statuses get a transparent tint, so the icon still takes 25 dp of space but cannot be
        // seen.
        val tint = when (status) {
            "error" -> style.errorTextColor
            "complete" -> style.iconColor
            "incomplete" -> style.placeholderTextColor
            else -> ColorUtils.tqTransparent
        }
        Icon(
            imageVector = icon,
            contentDescription = status,
            modifier = Modifier.size(25.dp),
            tint = tint.getColor(),
        )
    }
}

/**
 * Each of the three texts is drawn only when non-null and non-empty, and all use titleTextColor
 * with different text styles. The secondary and primary texts sit side by side on one row under
 * the title.
 */
@Composable
private fun VehicleSummaryDetailComponent(
    title: String?,
    secondaryText: String?,
    primaryText: String?,
    style: ComponentStyleParams,
) {
    Column {
        if (title != null && title.isNotNullOrEmpty()) {
            Text(text = title, color = style.titleTextColor.getColor(), style = style.getTitleTextStyle())
        }

        Row {
            if (secondaryText != null && secondaryText.isNotNullOrEmpty()) {
                Text(
                    text = secondaryText,
                    color = style.titleTextColor.getColor(),
                    style = style.getSecondaryTextStyle(),
                )
            }

            if (primaryText != null && primaryText.isNotNullOrEmpty()) {
                Text(
                    text = primaryText,
                    color = style.titleTextColor.getColor(),
                    style = style.getPrimaryTextStyle(),
                )
            }
        }
    }
}
