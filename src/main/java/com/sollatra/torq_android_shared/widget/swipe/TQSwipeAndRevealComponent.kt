/*
 * Wraps content in a row that can be dragged sideways to uncover action buttons behind it. Items
 * typed "leading" sit at the start and items typed "trailing" sit at the end, and each button is
 * 74 dp wide. Each drag step moves one shared offset, clamped to the total button width on each
 * side. When the drag ends or is cancelled, snapToPosition animates that offset to fully open or
 * closed. The content's measured height is passed back to both button rows so they match it, and a
 * tap on the content fires the main action only while the row is closed.
 */
package com.sollatra.torq_android_shared.widget.swipe

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.WeightDictionary
import com.sollatra.torq_android_shared.utils.dictionary.toColorFromToken
import com.sollatra.torq_android_shared.widget.icons.TQIconViewData
import com.sollatra.torq_android_shared.widget.notificationList.TQMenuItemSelraNo
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import com.sollatra.torq_android_shared.widget.text.TQTextComponent
import icon.componentForData
import kotlinx.coroutines.launch

@Composable
fun TQSwipeAndRevealComponent(
    modifier: Modifier = Modifier,
    model: List<TQMenuItemSelraNo>,
    action: TQSelraNo? = null,
    onActionClick: ((TQSelraNo) -> Unit)? = null,
    content: @Composable () -> Unit
) {

    val actionWidth = 74.dp

    // Only the exact type strings "leading" and "trailing" count, so an item with any other type
    // is never shown.
    val leadingActions = model.filter { it.type == "leading" }
    val trailingActions = model.filter { it.type == "trailing" }

    val canSwipe = leadingActions.isNotEmpty() || trailingActions.isNotEmpty()
    // With no actions on either side, the content is drawn with no drag or tap handling, and the
    // early return skips all the remembered state below.
    if (!canSwipe) {
        content()
        return
    }

    val density = LocalDensity.current

    // Each side's open width in pixels is its action count times 74 dp; for example, at density
    // 2.0 two leading actions give 296 px, while a side with zero actions gives 0, which blocks
    // dragging toward that side.
    val leftWidthPx = leadingActions.size * with(density) { actionWidth.toPx() }
    val rightWidthPx = with(density) { actionWidth.toPx() } * trailingActions.size

    // A positive offset shifts the content right to uncover the leading actions, and a negative
    // offset shifts it left to uncover the trailing ones.
    var offsetX by remember { mutableFloatStateOf(0f) }

    // Height of the swiped content, used to size the action rows behind it
    var rightToLeftWidthPx by remember { mutableIntStateOf(0) }

    // Every member of this connection keeps its default behaviour, and it is remembered so the
    // same instance is reused across recompositions.
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {}
    }
    val scope = rememberCoroutineScope()

    // Settles the content fully open on either side when dragged past half, otherwise closes it
    fun snapToPosition() {
        scope.launch {
            val target = when {
                // Only half of each side's width is needed to open it; with leftWidthPx at 296, a
                // release at 160 passes 148 and settles at 296, while a release at 100 returns to
                // 0.
                offsetX > leftWidthPx / 2 -> leftWidthPx
                offsetX < -rightWidthPx / 2 -> -rightWidthPx
                else -> 0f
            }
            // The animation starts from the current offset and writes each frame back into
            // offsetX, which graphicsLayer reads to move the content.
            animate(offsetX, target, animationSpec = tween(200)) { value, _ ->
                offsetX = value
            }
        }
    }

    // clipToBounds keeps the shifted content and the button rows from drawing outside this box.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clipToBounds()
    ) {
        // Both button rows are placed before the content box, so the content covers them until it
        // is dragged aside.
        ActionButtonView(
            height = rightToLeftWidthPx,
            actions = leadingActions,
            alignment = Alignment.CenterStart,
            actionWidth = actionWidth,
            backgroundColor = ColorDictionary.FOREGROUND_SUCCESS_DEFAULT.token,
            onActionClick = onActionClick
        )

        ActionButtonView(
            height = rightToLeftWidthPx,
            actions = trailingActions,
            alignment = Alignment.CenterEnd,
            actionWidth = actionWidth,
            backgroundColor = ColorDictionary.FOREGROUND_ERROR_DEFAULT.token,
            onActionClick = onActionClick
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .nestedScroll(nestedScrollConnection)
                .onSizeChanged { size ->
                    rightToLeftWidthPx = size.height
                }
                .graphicsLayer {
                    // Moving the content in the graphics layer changes only where it is drawn, not
                    // its layout, so the measured height stays the same while dragging.
                    translationX = offsetX
                }
                .pointerInput(leftWidthPx, rightWidthPx) {
                    // Using the widths as pointerInput keys restarts the detector when the action
                    // counts change, so the clamp always uses the current bounds.
                    detectHorizontalDragGestures(
                        onDragEnd = {
                            snapToPosition()
                        },
                        onDragCancel = {
                            snapToPosition()
                        }
                    ) { change, dragAmount ->
                        change.consume()
                        // For example, with rightWidthPx at 148, an offset of -140 followed by a
                        // drag step of -20 stops at -148 instead of -160.
                        offsetX = (offsetX + dragAmount).coerceIn(
                            -rightWidthPx,
                            leftWidthPx
                        )
                    }
                }
                .pointerInput(action, onActionClick) {
                    // The tap only fires when offsetX is exactly 0, so a row that is open or only
                    // partly open ignores taps on its content.
                    detectTapGestures(
                        onTap = {
                            if (offsetX == 0f && action != null && onActionClick != null) {
                                onActionClick.invoke(action)
                            }
                        }
                    )
                }
        ) {
            content()
        }
    }
}


/**
 * Draws one side's buttons as a row aligned inside the parent box, with each button filling the
 * row's height.
 */
@Composable
private fun BoxScope.ActionButtonView(
    height: Int,
    actions: List<TQMenuItemSelraNo>,
    alignment: Alignment,
    actionWidth: Dp,
    backgroundColor: String,
    onActionClick: ((TQSelraNo) -> Unit)? = null
) {
    if (actions.isNotEmpty()) {
        val density = LocalDensity.current
        // The height stays 0 until the content is first measured, and in that case no height is
        // set, so the row sizes to its buttons.
        Row(
            modifier = Modifier
                .align(alignment)
                .then(if (height > 0) Modifier.height(with(density) { height.toDp() }) else Modifier)
        ) {
            actions.forEach { action ->
                Box(
                    modifier = Modifier
                        .width(actionWidth)
                        .fillMaxHeight()
                        .clickable {
                            // An item whose action is null shows a button that does nothing when
                            // clicked; the lambda parameter hides the outer item name inside this
                            // block.
                            action.action?.let { action ->
                                onActionClick?.invoke(action)
                            }
                        }
                        .background(backgroundColor.toColorFromToken()),
                    contentAlignment = Alignment.Center
                ) {
                    // The icon takes priority over the label, and if both are null or empty the
                    // button is drawn as a plain coloured box.
                    if (!action.icon.isNullOrEmpty()) {
                        componentForData(
                            model = TQIconViewData(
                                source = action.icon,
                                color = ColorDictionary.BACKGROUND_CANVAS.token
                            ),
                            backgrounds = ColorBackgrounds.CANVAS
                        )
                    } else if (!action.label.isNullOrEmpty()) {
                        TQTextComponent(
                            model = TQTextViewData(
                                value = action.label,
                                variant = action.variant,
                                weight = WeightDictionary.SEMI_BOLD.token,
                                color = ColorDictionary.BACKGROUND_CANVAS.token
                            ),
                            backgrounds = ColorBackgrounds.CANVAS
                        )
                    }
                }
            }
        }
    }
}
