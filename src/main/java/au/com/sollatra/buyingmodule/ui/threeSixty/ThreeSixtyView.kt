/*
 * Shows a black full-screen 360 viewer with a title row and close button, an image area that turns
 * through frames as the user drags sideways, and an optional help row. The drag handler updates
 * two remembered states, a frame index and the leftover drag distance, and recomposition then
 * loads the frame at that index.
 */
package au.com.sollatra.buyingmodule.ui.threeSixty

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/**
 * A 360 view: dragging sideways turns through [imageList], one frame per 8dp; the close icon
 * calls [onBackPressed] and then [onClose].
 */
@Composable
fun ThreeSixtyView(
    imageList: List<String>,
    helpText: String?,
    helpIcon: String?,
    title: String,
    onBackPressed: () -> Unit,
    onClose: () -> Unit,
) {
    // Both states survive recomposition. drag holds the pixels not yet spent on a whole step, and
    // it may be negative.
    var index by remember { mutableIntStateOf(0) }
    var drag by remember { mutableFloatStateOf(0f) }
    // The step is in pixels, so turning speed is the same at any density. At density 2.5 it is
    // 20px.
    val step = with(LocalDensity.current) { 8.dp.toPx() }
    Column(Modifier.fillMaxSize().background(Color.Black)) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(title, Modifier.weight(1f), color = Color.White, style = MaterialTheme.typography.titleMedium)
            IconButton(onClick = { onBackPressed(); onClose() }, content = ThreeSixtyComposableSingletons.closeIconLambda)
        }
        Box(
            Modifier.weight(1f).fillMaxWidth().pointerInput(imageList.size) {
                detectHorizontalDragGestures { _, dx ->
                    drag += dx
                    // The loop spends several steps from one large event, and the empty check
                    // avoids a modulo by zero. With a 20px step, a drag of 45 gives two forward
                    // turns and leaves 5.
                    while (imageList.isNotEmpty() && (drag >= step || drag <= -step)) {
                        val turn = if (drag > 0) 1 else -1
                        drag -= turn * step
                        // Adding the size first keeps the result non-negative. Index 0 turning
                        // back over 36 frames gives 35.
                        index = (index + turn + imageList.size) % imageList.size
                    }
                }
            },
            contentAlignment = Alignment.Center,
        ) {
            if (imageList.isNotEmpty()) {
                // The modulo keeps index in range if the list has shrunk since it was set.
                AsyncImage(imageList[index % imageList.size], title, Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
            }
        }
        if (helpText != null || helpIcon != null) {
            Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                if (helpIcon != null) AsyncImage(helpIcon, null, Modifier.size(24.dp).padding(end = 8.dp))
                if (helpText != null) Text(helpText, color = Color.White)
            }
        }
    }
}
