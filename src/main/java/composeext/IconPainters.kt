package composeext

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import app.compose.getImageVector
import au.com.sollatra.basemodule.compose.utils.IconUtils

/** A painter of the icon's vector (see app.compose.getImageVector). */
@Composable
fun IconUtils.toPainter(): Painter = rememberVectorPainter(getImageVector())
