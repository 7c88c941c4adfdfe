/*
 * Implements long-press drag and drop in Compose around one DragState shared through a composition
 * local. LongPressDraggable owns and provides that state and draws the dragged item as a
 * half-scale overlay. DragTarget writes data, content, index and offsets into the state while a
 * long-press drag runs. DropTarget reads the state back to test whether the drag point lies over
 * its bounds, and hands the data to its content once dragging stops there.
 */
package app.gallery.draganddrop

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize

/**
 * Fallback instance, used only when no LongPressDraggable provides one; targets share state only
 * inside a LongPressDraggable.
 */
private val LocalDragState = compositionLocalOf { DragState() }

@Composable
fun <T> DragTarget(
    modifier: Modifier,
    dataToDrop: T,
    index: Int,
    content: @Composable() ((T) -> Unit)
) {

    val dragState = LocalDragState.current
    var currentPosition by remember { mutableStateOf(Offset.Zero) }

    Box(
        modifier = modifier
            .onGloballyPositioned {
                // Top-left corner of this box in root coordinates, so touch points local to the
                // box can be converted to root space.
                currentPosition = it.localToRoot(Offset.Zero)
            }
            .pointerInput(dataToDrop, index) {
                detectDragGesturesAfterLongPress(
                    onDrag = { change, dragAmount ->
                        change.consume()
                        dragState.currentOffset += dragAmount
                    },
                    onDragStart = { offset ->
                        dragState.data = dataToDrop
                        dragState.dragging = true
                        dragState.startOffset = currentPosition + offset
                        // The dragged item is rendered again by LongPressDraggable as an overlay
                        dragState.content = { content(dataToDrop) }
                        dragState.index = index
                    },
                    onDragEnd = {
                        dragState.dragging = false
                        dragState.currentOffset = Offset.Zero
                    },
                    onDragCancel = {
                        dragState.currentOffset = Offset.Zero
                        dragState.dragging = false
                    }
                )
            }
    ) {
        content(dataToDrop)
    }
}

@Composable
fun <T> DropTarget(
    modifier: Modifier,
    content: @Composable BoxScope.(Boolean, Int, T?) -> Unit,
) {
    val dragState = LocalDragState.current
    // Drag point in root coordinates; reading the state here recomposes this target as the drag
    // moves.
    val dragPosition = dragState.startOffset + dragState.currentOffset
    val isHovered = remember { mutableStateOf(false) }

    Box(
        modifier = modifier.onGloballyPositioned {
            // Compares the root bounds with the drag point read during the last composition.
            isHovered.value = it.boundsInRoot().contains(dragPosition)
        }
    ) {
        // Dropped data is only handed over once the drag has ended over this target
        content(
            isHovered.value,
            dragState.index,
            (if (isHovered.value && !dragState.dragging) dragState.data else null) as T?
        )
    }
}

@Composable
fun LongPressDraggable(
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit
) {

    // One state instance per LongPressDraggable, kept across recompositions and provided to the
    // targets inside content.
    val dragState = remember { DragState() }
    var size by remember { mutableStateOf(IntSize.Zero) }
    CompositionLocalProvider(LocalDragState provides dragState) {
        Box(modifier = modifier.fillMaxSize()) {
            content()

            if (dragState.dragging) {
                Box(
                    modifier = Modifier
                        .graphicsLayer {
                            // With width 200, height 100 and drag point (300, 400), the overlay is
                            // placed at (200, 200): centred horizontally and lifted two heights
                            // above the finger.
                            val offset = dragState.startOffset + dragState.currentOffset
                            scaleX = 0.5f
                            scaleY = 0.5f
                            // Hidden until the overlay has been measured
                            alpha = if (size == IntSize.Zero) 0f else .9f
                            translationX = offset.x - size.width / 2
                            translationY = offset.y - size.height * 2
                        }
                        .onGloballyPositioned {
                            size = it.size
                        }
                ) {
                    // The argument is ignored by the lambda DragTarget stores.
                    dragState.content?.invoke(0)
                }

            }
        }
    }
}
