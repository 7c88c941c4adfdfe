/*
 * Holds the drag in progress as Compose snapshot state, so composables and layers reading a field
 * update when DragTarget writes it.
 */
package app.gallery.draganddrop

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset

class DragState {
    var dragging: Boolean by mutableStateOf(false)
    var startOffset by mutableStateOf(Offset.Zero)
    var currentOffset by mutableStateOf(Offset.Zero)
    var content: (@Composable ((Int) -> Unit))? by mutableStateOf(null)
    var data by mutableStateOf<Any?>(null)
    var index by mutableStateOf(0)
}
