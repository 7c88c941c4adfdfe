/*
 * Lets Compose code load an IconDirectory entry as a Painter from its drawableId resource.
 */
package app.icons2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.sollatra.torq_android_design.IconDirectory

@Composable
 fun IconDirectory.getPainter(): Painter = painterResource(drawableId)
