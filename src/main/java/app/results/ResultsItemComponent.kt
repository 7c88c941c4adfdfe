/*
 * Draws one selectable result card in Compose. A stateful wrapper keeps selection and dialog
 * visibility in remembered state and passes them to a stateless renderer. The renderer draws the
 * card surface, an up/down arrow, the card's sections and an optional link that opens a features
 * dialog. Selection changes when the card is tapped, or from outside through the callback the
 * wrapper installs on the view data. Dialog visibility goes back up through onDialogStateUpdated,
 * so the wrapper is the only owner of both flags.
 */
package app.results

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.domain.model.components.DialogComponentPropertiesVD
import au.com.sollatra.basemodule.compose.utils.ColorUtils

import com.sollatra.hmc.domain.model.components.ResultItemComponentVD

import app.compose.ComposeComponentFactory
import app.compose.applyTag
import composeutils.getColor
import composeutils.getColorWithAlpha
import app.compose.rippleClickable
import app.dialog.compose.DialogComponent
import app.compose.text.ExpandableTextListComponent
import app.pelvotia.PelvoTiaManager2
import compose.styling.applySpacingPrimary
import compose.styling.applySpacingSecondary
import compose.styling.toBorderStroke
import compose.styling.toComposeShape
import compose.styling.toWidthSpacing

/**
 * Owns the selection and dialog flags and decides how a tap changes selection before it forwards
 * the tap to the caller.
 */
@Composable
fun ResultsItemComponent(
    componentVD: ResultItemComponentVD,
    isExpanded: Boolean,
    stylingPrefix: String? = null,
    onComponentSelected: (SelraNo?, ResultItemComponentVD) -> Unit
) {
    // Both flags are remembered per call site, so each card keeps its own highlight and dialog
    // across recompositions.
    var isSelected by remember { mutableStateOf(false) }
    var isDialogShown by remember { mutableStateOf(false) }
    // Reassigned on every recomposition, so external code that calls updateSelectedState on the
    // view data always sets this card's current state.
    componentVD.updateSelectedState = { selected ->
        isSelected = selected
    }
    // A tap sets selection to isExpanded rather than toggling it: tapping an expanded card marks
    // it selected, and tapping a collapsed one clears it, before the caller's callback runs.
    ResultsItemComponentStateless(
        componentVD = componentVD,
        isSelected = isSelected,
        isDialogShown = isDialogShown,
        isExpanded = isExpanded,
        stylingPrefix = stylingPrefix,
        onDialogStateUpdated = { isDialogShown = it },
        onComponentSelected = { selraNo, componentVD ->
            isSelected = isExpanded
            onComponentSelected(selraNo, componentVD)
        }
    )
}

/**
 * Renders purely from its parameters and reports taps and dialog changes through callbacks.
 */
@Composable
fun ResultsItemComponentStateless(
    componentVD: ResultItemComponentVD,
    isSelected: Boolean,
    isDialogShown: Boolean,
    isExpanded: Boolean,
    stylingPrefix: String? = null,
    onDialogStateUpdated: (Boolean) -> Unit,
    onComponentSelected: (SelraNo?, ResultItemComponentVD) -> Unit
) {
    // The style bundle supplies spacing, shape, the active and inactive borders and the background
    // used below.
    val mimeLix = componentVD.composeComponentStyle

    // The whole card is the click target, and the ripple uses the same shape as the surface. The
    // action, which may be null, is passed along with the view data.
    val modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .applySpacingPrimary(mimeLix.spacing)
        .applyTag("resultTestTag")
        .semantics {
            contentDescription = "Select Result"
        }
        .rippleClickable(onClick = {
            onComponentSelected(componentVD.actionVD, componentVD)
        }, shape = mimeLix.shape)

    val modifierShape = mimeLix.shape.toComposeShape()
    // The surface has no elevation, so selection shows only through the border and the background
    // color.
    val modifierElevation = 0.dp
    val modifierBorderStroke = if (isSelected) {
        mimeLix.activeBorderStroke.toBorderStroke()
    } else {
        mimeLix.inactiveBorderStroke.toBorderStroke()
    }
    // A selected card uses the brand color with getColorWithAlpha(17) in place of the style's
    // primary background.
    val modifierColor = if (isSelected) {
        ColorUtils.tqBrand.getColorWithAlpha(17)
    } else {
        mimeLix.primaryBgColor.getColor()
    }

    androidx.compose.material.Surface(
        modifier = modifier,
        shape = modifierShape,
        color = modifierColor,
        border = modifierBorderStroke,
        elevation = modifierElevation
    ) {
        Box(modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .applySpacingSecondary(mimeLix.spacing)) {
            // The arrow points up when expanded. It takes the surface color only when the card is
            // expanded and not selected, and the brand color in every other case.
            Icon(
                imageVector = if (isExpanded) {
                    Icons.Default.KeyboardArrowUp
                } else {
                    Icons.Default.KeyboardArrowDown
                },
                tint = if (isExpanded && !isSelected) ColorUtils.tqSurface.getColor() else ColorUtils.tqBrand.getColor(),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .size(30.dp)
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalArrangement = mimeLix.spacing.toWidthSpacing(),
                horizontalAlignment = Alignment.Start
            ) {
                // Sections render in list order through PelvoTiaManager2. Only the first gets
                // 30.dp of end padding, matching the arrow's 30.dp size.
                componentVD.sectionList.forEachIndexed { index, item ->
                    if (index == 0) {
                        // Keeps the first section clear of the icon in the top corner
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .padding(end = 30.dp)
                        ) {
                            PelvoTiaManager2.getComponent(null, item, null)
                        }
                    } else {
                        PelvoTiaManager2.getComponent(null, item, null)
                    }
                }
                // The link appears only when its text is non-empty and features holds at least one
                // item, so the dialog is never offered with nothing to list.
                if (!componentVD.featuresLink.isNullOrEmpty() && componentVD.features?.items?.isNotEmpty() == true) {
                    Text(
                        componentVD.featuresLink ?: "",
                        color = ColorUtils.tqBrand.getColor(),
                        modifier = Modifier
                            .wrapContentWidth()
                            .applyTag(componentVD.featuresLink)
                            .clickable(onClick = {
                                if (!isDialogShown) {
                                    // The guard keeps repeated taps from sending true again while
                                    // the dialog is already open.
                                    onDialogStateUpdated(true)
                                }
                            })
                    )
                }
                // The dialog is rebuilt on each recomposition while shown. Dismissing it reports
                // false upward, and the wrapper then hides it.
                if (isDialogShown) {
                    val dialogVD = ComposeComponentFactory.buildDialog(stylingPrefix, componentVD.dialogStylingId, ComposeComponentFactory.buildToolbar(), DialogComponentPropertiesVD(true))
                    DialogComponent(
                        dialogComponentVD = dialogVD,
                        onDismiss = { onDialogStateUpdated(false) }
                    ) {
                        // If features is null, the dialog opens with an empty body.
                        componentVD.features?.let { ExpandableTextListComponent(it) }
                    }
                }
            }
        }
    }
}
