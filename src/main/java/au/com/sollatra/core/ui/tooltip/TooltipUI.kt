/*
 * Wraps an anchor in a Material 3 tooltip box and keeps the tooltip shown across lifecycle pauses.
 * The bubble holds an optional brand icon, up to three lines of text and an optional close button.
 * Two saveable flags coordinate the effects. Mounting the bubble sets visible, which installs a
 * resume effect that clears dismissRequested and reshows the tooltip. Pausing sets
 * dismissRequested and hides it, so onDismiss fires only for other dismissals.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package au.com.sollatra.core.ui.tooltip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipState
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import au.com.sollatra.core.ui.utils.ColorsEnum
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import colors.toColor
import resources.toDrawableRes

@Composable
fun TooltipContentUI(
    model: TooltipModel,
    tooltipState: TooltipState = rememberTooltipState(initialIsVisible = true),
    positionProvider: TooltipPositionProvider,
    onClick: (String) -> Unit
) {
    val scope = rememberCoroutineScope()
    FullTooltip(tooltipState = tooltipState, positionProvider = positionProvider, background = ColorsEnum.TOOLTIP_BACKGROUND.toColor()) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally)
        ) {
            // The source icon appears only when the source resolves to a drawable; otherwise the
            // row holds just the text and the close button.
            model.source.toDrawableRes()?.let {
                Icon(
                    painter = painterResource(it),
                    modifier = Modifier
                        .align(Alignment.Top)
                        .size(24.dp)
                        .padding(1.dp),
                    contentDescription = model.source.id,
                    tint = ColorsEnum.TOOLTIP_BRAND.toColor()
                )
            }
            // Resource messages are resolved through stringResource, while Text messages are shown
            // as given.
            Text(
                when (model.message) {
                    is TooltipMessage.Resource -> stringResource(model.message.value)
                    is TooltipMessage.Text -> model.message.value
                },
                modifier = Modifier.align(Alignment.CenterVertically),
                color = ColorsEnum.WHITE.toColor(),
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 17.sp,
                maxLines = 3
            )
            if(model.displayClose) {
                IconButton(
                    onClick = {
                        val closeActionId = model.closeActionId
                        if (!closeActionId.isNullOrEmpty()) {
                            // A null or empty closeActionId skips the callback, but the tooltip is
                            // still dismissed below.
                            onClick(closeActionId)
                        }
                        scope.launch {
                            tooltipState.dismiss()
                        }
                    },
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.Top)
                ) {
                    TooltipCloseIcon(model).renderCloseIcon()
                }
            }

        }
    }
}

/**
 * The default state is persistent, so the tooltip has no timeout and stays up until dismissed in
 * code.
 */
@Composable
fun TooltipUI(
    modifier: Modifier = Modifier,
    model: TooltipModel,
    tooltipState: TooltipState = rememberTooltipState(initialIsVisible = model.initialIsVisible, isPersistent = true),
    onDismiss: (() -> Unit)? = null,
    onClick: (String) -> Unit,
    content: @Composable () -> Unit
) {
    val positionProvider = getPositionProvider()
    // The provider from the first composition is kept and handed to the box and the content.
    val rememberedPositionProvider = remember { positionProvider }
    val scope = rememberCoroutineScope()
    // Both flags are saveable, so a tooltip that has already been shown keeps its resume behaviour
    // after the activity is recreated.
    val visible = rememberSaveable { createVisibleState() }
    val dismissRequested = rememberSaveable { createDismissState() }

    // This effect joins composition only after the bubble has mounted once. The lifecycle is
    // normally already resumed by then, so its block runs at once, clearing the flag and
    // scheduling a show.
    if (isVisible(visible)) {
        LifecycleResumeEffect(Unit) {
            onLifecycleResume(dismissRequested, tooltipState, scope)
        }
    }

    // With user input off and focus disabled, the tooltip shows and hides only through the show
    // and dismiss calls made in this file.
    TooltipBox(
        positionProvider = rememberedPositionProvider,
        tooltip = {
            // On mount
            DisposableEffect(Unit) {
                setVisible(visible, true)
                // The returned result runs when the bubble leaves composition, so both
                // close-button dismissals and pause dismissals reach the flag check.
                TooltipDisposableEffect(onDismiss, dismissRequested, visible)
            }
            TooltipContentUI(
                model = model,
                tooltipState = tooltipState,
                positionProvider = rememberedPositionProvider,
                onClick = onClick
            )
        },
        state = tooltipState,
        modifier = modifier.onGloballyPositioned(
            remember(positionProvider) {
                { coords: LayoutCoordinates -> onPositioned(positionProvider, coords) }
            }
        ),
        enableUserInput = false,
        focusable = false,
        content = content
    )
}

/**
 * Starts false and becomes true when the bubble first mounts; it returns to false only when a
 * dismissal is reported.
 */
private fun createVisibleState(): MutableState<Boolean> = mutableStateOf(false)
private fun isVisible(state: MutableState<Boolean>): Boolean = state.value
private fun setVisible(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * True from a pause-driven dismissal until the next resume.
 */
private fun createDismissState(): MutableState<Boolean> = mutableStateOf(false)
private fun isDismissRequested(state: MutableState<Boolean>): Boolean = state.value
private fun setDismissRequested(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * These public wrappers let the effect classes change the flags while the setters stay private.
 */
fun updateVisible(state: MutableState<Boolean>, value: Boolean) {
    setVisible(state, value)
}

fun checkDismissRequested(state: MutableState<Boolean>): Boolean = isDismissRequested(state)

fun updateDismissRequested(state: MutableState<Boolean>, value: Boolean) {
    setDismissRequested(state, value)
}

// Clears the dismiss flag on resume and shows the tooltip again after a short delay
private fun LifecycleResumePauseEffectScope.onLifecycleResume(
    dismissRequestedState: MutableState<Boolean>,
    tooltipState: TooltipState,
    scope: CoroutineScope
): TooltipPauseEffect {

    // Clearing the flag here means a later close-button dismissal reaches onDismiss.
    setDismissRequested(dismissRequestedState, false)
    // The scope is the composable's own, so a pending show is cancelled if TooltipUI leaves
    // composition within the 100 ms.
    scope.launch {
        delay(100)
        tooltipState.show()
    }

    // The returned effect runs on the next pause or when this effect leaves composition.
    return TooltipPauseEffect(this, tooltipState, dismissRequestedState)
}

// Stores the anchor bounds while the provider still holds an empty size
private fun onPositioned(positionProvider: TooltipPositionProvider, coords: LayoutCoordinates) {
    // Anchor bounds are recorded only while lastBounds is still Offset.Zero. Later layout
    // passes leave them as they are.
    if (positionProvider.lastBounds == Offset.Zero) {
        // The window width and height are stored as an Offset, so a 120×48 px anchor gives
        // Offset(120f, 48f). A zero-sized anchor leaves the value at zero, and the next layout
        // pass tries again.
        positionProvider.lastBounds = coords.boundsInWindow().size.let { Offset(it.width, it.height) }
    }
}
