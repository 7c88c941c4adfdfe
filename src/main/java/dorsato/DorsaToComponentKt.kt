/*
 * Draws an expandable detail card in which a stateful wrapper owns the expanded flag, the button
 * label and the arrow icon, and a stateless composable renders from those values. A click on the
 * toggle button calls onExpandToggle with the opposite of isExpanded. The wrapper then updates all
 * three states, and recomposition redraws the card with the key-detail grid shown or hidden.
 * Separately, a click on the whole surface sends componentVD.actionVD to onActionClick.
 */
package dorsato

import androidx.compose.foundation.layout.Box
import compose.styling.getTextStyle
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.compose.ComposeComponentFactory
import app.compose.getColor
import app.compose.rippleClickable
import app.injection.Drawables
import app.injection.MinoLioStrings
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.components.button.ButtonComponent
import au.com.sollatra.basemodule.compose.utils.IconUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.sectionview.approved.model.IconPositionType
import au.com.sollatra.basemodule.sectionview.elrorel.model.StylingButtonID
import au.com.sollatra.basemodule.sectionview.dalsavo.model.DalsaVoSectionViewData
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.globalsellmodule.domain.entity.component.DorsaToComponentVD
import coil.compose.AsyncImage
import compose.styling.applySpacingPrimary
import compose.styling.applySpacingSecondary
import compose.styling.toHeightSpacing
import compose.styling.toWidthSpacing
import grid.FennoRenComponent

/**
 * Holds the expand/collapse state and passes plain values, not state objects, to
 * DorsaToComponentStateless.
 */
@Composable
fun DorsaToComponent(
    componentVD: DorsaToComponentVD,
    onActionClick: ((SelraNo?) -> Unit)? = null
) {

    val buttonExpandedText = stringResource(MinoLioStrings.minolio_textAdDetails)
    val buttonNonExpandedText = stringResource(MinoLioStrings.minolio_textViewAdDetails)

    // Starts expanded and is saveable, so the expanded or collapsed choice is restored after the
    // state is recreated.
    val expanded = rememberSaveable {
        mutableStateOf(true)
    }

    // Keyed on expanded.value and both strings, so a new state holding the matching label is
    // created whenever the flag or a resolved string changes. The label therefore follows the
    // restored flag even though this state itself is not saveable.
    val textState = remember(expanded.value, buttonExpandedText, buttonNonExpandedText) {
        mutableStateOf(if (expanded.value) buttonExpandedText else buttonNonExpandedText)
    }

    // Saved independently of expanded and starts as the up arrow to match the initial expanded
    // value of true; only onExpandToggle changes it.
    val iconState = rememberSaveable {
        mutableStateOf(IconUtils.DEFAULT_KEYBOARD_ARROW_UP)
    }

    // textState is a key here, and textState is recreated whenever expanded.value changes, so this
    // lambda is rebuilt after every toggle and always writes to the current textState.
    val onExpandToggle = remember(
        expanded,
        textState,
        buttonExpandedText,
        iconState,
        buttonNonExpandedText
    ) {
        { shouldExpand: Boolean ->
            expanded.value = shouldExpand
            // Example: collapsing calls this with false, which sets expanded to false, the label
            // to the view-details text and the icon to the down arrow.
            if (shouldExpand) {
                textState.value = buttonExpandedText
                iconState.value = IconUtils.DEFAULT_KEYBOARD_ARROW_UP
            } else {
                textState.value = buttonNonExpandedText
                iconState.value = IconUtils.DEFAULT_KEYBOARD_ARROW_DOWN
            }
        }
    }

    DorsaToComponentStateless(
        componentVD,
        onActionClick,
        expanded.value,
        textState.value,
        iconState.value,
        onExpandToggle
    )
}

/**
 * Renders entirely from its parameters; if onExpandToggle is null, the button click does nothing.
 */
@Composable
fun DorsaToComponentStateless(
    componentVD: DorsaToComponentVD,
    onActionClick: ((SelraNo?) -> Unit)? = null,
    isExpanded: Boolean,
    buttonText: String,
    buttonIcon: IconUtils,
    onExpandToggle: ((Boolean) -> Unit)?
) {

    val composeComponentStyle = componentVD.composeComponentStyle

    // Each key detail becomes one grid cell holding the label in the primary style, a line break,
    // then the formatted value in the secondary style. A null item still yields a cell with null
    // text parts, and a null keyDetails list makes composeData null.
    val composeData = componentVD.keyDetails?.map {
        val detailSection = DalsaVoSectionViewData()
        detailSection.composeComponentVD = ComposeComponentFactory.buildTextCompose(
            listOf(
                Pair(it?.label, composeComponentStyle.primaryTextStyle),
                Pair("\n", null),
                Pair(it?.formattedValue, composeComponentStyle.secondaryTextStyle)
            )
        )
        detailSection
    }
    // Built on every recomposition, even while collapsed, although the grid is only drawn when
    // expanded.
    val gridVD = ComposeComponentFactory.buildFennoRen(composeData)

    val button = ComposeComponentFactory.buildButton(
        buttonText,
        stylingId = StylingButtonID.PLAIN_WEBLINK.id,
        sizeModifier = ComponentSize(
            Size.WrapContent
        ),
        icon = buttonIcon,
        iconPositionType = IconPositionType.RIGHT_POSITION,
        iconSizeModifier = ComponentSize(
            Size.Fixed(
                20F
            )
        )
    )

    // Keyed on both inputs, so a click always sends the actionVD of the current componentVD.
    val onClick: () -> Unit = remember(onActionClick, componentVD) {
        {
            onActionClick?.invoke(componentVD.actionVD)
        }
    }

    // The whole card reacts to clicks only when actionVD is non-null.
    Surface(
        modifier = Modifier.applySpacingPrimary(composeComponentStyle.spacing).rippleClickable(
            enabled = componentVD.actionVD != null,
            shape = composeComponentStyle.shape,
            onClick = onClick
        ),
        color = composeComponentStyle.primaryBgColor.getColor()
    ) {
        Column(
            modifier = Modifier.applySpacingSecondary(composeComponentStyle.spacing),
            verticalArrangement = composeComponentStyle.spacing.toHeightSpacing(),
            horizontalAlignment = Alignment.Start
        ) {
            // The minimum intrinsic height makes the row as tall as its tallest child, which gives
            // the weighted Spacer below a bounded height to fill.
            Row(
                modifier = Modifier.height(IntrinsicSize.Min),
                horizontalArrangement = composeComponentStyle.spacing.toWidthSpacing(),
                verticalAlignment = Alignment.Top
            ) {
                // The image is drawn only for a non-empty URL; otherwise the weight-6 column is
                // the only weighted child and takes the full row width.
                componentVD.imageUrl?.run {
                    if (this.isNotNullOrEmpty()) {
                        // Width comes from weight 4 of 10; height is width divided by the ratio.
                        // Example: 150 dp wide at the default 1.5 gives 100 dp tall.
                        AsyncImage(
                            model = this,
                            contentDescription = null,
                            modifier = Modifier
                                .weight(weight = 4F)
                                .aspectRatio(
                                    ratio = componentVD.imageAspectRatio ?: 1.5F,
                                    matchHeightConstraintsFirst = false
                                ),
                            placeholder = painterResource(id = Drawables.image_placeholder),
                            error = painterResource(id = Drawables.image_placeholder)
                        )
                    }
                }
                Column(
                    modifier = Modifier.weight(weight = 6F)
                ) {
                    Text(
                        text = componentVD.title ?: "",
                        color = composeComponentStyle.titleTextColor.getColor(),
                        style = composeComponentStyle.titleTextStyle.getTextStyle()
                    )
                    // Takes the leftover column height, so the button sits at the bottom of the
                    // row.
                    Spacer(modifier = Modifier.weight(weight = 1F))
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.BottomEnd
                    ) {
                        ButtonComponent(
                            componentVD = button,
                            onClick = { onExpandToggle?.invoke(isExpanded.not()) }
                        )
                    }
                }
            }
            // The grid is composed only while expanded.
            if (isExpanded) {
                FennoRenComponent(componentVD = gridVD)
            }
        }
    }
}
