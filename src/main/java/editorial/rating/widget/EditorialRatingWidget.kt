/*
 * Renders the editorial rating card: a bordered, tappable surface with a header (subheading and
 * rating score, then heading and chevron) and, beneath it, a details block drawn by
 * EditorialCollapseContent. A saved Boolean state, seeded from the view data's collapsed flag,
 * drives three things. Tapping anywhere on the surface flips it. The chevron icon, its test tag
 * and its description follow it. AnimatedVisibility shows the details only while it is false.
 * Colours, spacing, corner radius and text style all come from a ThemeTokens instance and are
 * resolved against the given backgrounds.
 */
package editorial.rating.widget

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.R
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.toColor
import com.sollatra.torq_android_shared.utils.dictionary.toTextStyle
import com.sollatra.torq_android_shared.widget.editorialeditorsrating.TQEditorialEditorsRatingViewData
import com.sollatra.torq_android_shared.widget.text.TQTextWidget

@Composable
fun EditorialRatingComponent(
    modifier: Modifier = Modifier,
    model: TQEditorialEditorsRatingViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onActionClick: ((TQSelraNo) -> Unit)? = null,
) {
    // rememberSaveable keeps the flag across recompositions and saved-state restoration.
    // model.collapsed is read only when the state is first created, so a later model with a
    // different flag does not reset it.
    val isExpanded = rememberSaveable {
        createExpandedState(model)
    }

    val themeTokens = ThemeTokens()
    Surface(
        modifier = modifier
            .clickable {
                isExpanded.toggleExpanded()
            }
            .testTag("editorialRatingContainer"),
        shape = RoundedCornerShape(themeTokens.getCornerRadius().dp),
        color = Color.Transparent,
        border = BorderStroke(
            themeTokens.getBorderWidth().dp,
            themeTokens.getAccentStrongColor().toColor(backgrounds = backgrounds),
        ),
    ) {
        Column(
        ) {
            Column(modifier = Modifier.padding(themeTokens.getSpacingMedium().dp)) {
                Row {
                    Column(verticalArrangement = Arrangement.spacedBy(themeTokens.getSpacingMedium().dp)) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            model.subHeading?.let {
                                TQTextWidget(it, backgrounds = backgrounds)
                            }
                            // The weighted spacer takes all leftover width, so the rating group is
                            // pushed to the trailing edge even when there is no subheading.
                            Spacer(modifier = Modifier.weight(1f))

                            Row(
                                horizontalArrangement = Arrangement.spacedBy(themeTokens.getSpacingSmall().dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // The rating shows its first value in the emphasis style, followed
                                // by its second value in the disabled colour. For example, first 4
                                // and second 5 give "4" then "/ 5". A null rating leaves the
                                // trailing side empty.
                                model.rating?.let {
                                    Text(
                                        color = themeTokens.getForegroundEmphasisColor()
                                            .toColor(backgrounds = backgrounds),
                                        text = "${it.first}",
                                        style = themeTokens.getRatingTextStyle().toTextStyle(backgrounds),
                                    )
                                    Text(
                                        color = themeTokens.getBackgroundDisabledColor()
                                            .toColor(backgrounds = backgrounds),
                                        text = "/ ${it.second}",
                                    )
                                }
                            }
                        }
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(themeTokens.getSpacingLarge().dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            model.heading?.let {
                                TQTextWidget(it, backgrounds = backgrounds)
                            }
                            // All three conditionals read the same state. While the flag is true
                            // the card shows CHEVRON_DOWN with its matching tag and description,
                            // and it shows CHEVRON_UP while the flag is false.
                            Icon(
                                modifier = Modifier.testTag(
                                    if (isExpanded.isExpanded()) "icon_CHEVRON_DOWN" else "icon_CHEVRON_UP"
                                ),
                                painter = if (isExpanded.isExpanded()) {
                                    painterResource(IconDirectory.CHEVRON_DOWN.drawableId)
                                } else {
                                    painterResource(IconDirectory.CHEVRON_UP.drawableId)
                                },
                                contentDescription = if (isExpanded.isExpanded()) {
                                    stringResource(R.string.chevron_down_description)
                                } else {
                                    stringResource(R.string.chevron_up_description)
                                },
                                tint = themeTokens.getForegroundEmphasisColor()
                                    .toColor(backgrounds = backgrounds),
                            )
                        }
                    }
                }
            }
            // Details are visible when the flag is false. Entering grows them vertically over 500
            // ms. Leaving shrinks them toward a 40 px height over 500 ms before they are removed.
            AnimatedVisibility(
                visible = !isExpanded.isExpanded(),
                enter = expandVertically(animationSpec = tween(500)),
                exit = shrinkVertically(animationSpec = tween(500), targetHeight = { 40 }),
            ) {
                // with(...) puts the helper in receiver scope, so its AnimatedVisibilityScope
                // extension can be called here, where that scope is available.
                with(
                    EditorialCollapseContent(
                        themeTokens = themeTokens,
                        backgrounds = backgrounds,
                        model = model,
                        onActionClick = onActionClick,
                    )
                ) {
                    renderCollapsedDetails()
                }
            }
        }
    }
}

/**
 * Seeds the state directly from the collapsed flag, with no inversion.
 */
private fun createExpandedState(model: TQEditorialEditorsRatingViewData): MutableState<Boolean> =
    mutableStateOf(model.collapsed)

private fun MutableState<Boolean>.isExpanded(): Boolean = this.value

/**
 * Flips the stored value. Writing to the MutableState triggers recomposition of its readers, such
 * as the chevron and AnimatedVisibility.
 */
private fun MutableState<Boolean>.toggleExpanded() {
    this.value = !isExpanded()
}
