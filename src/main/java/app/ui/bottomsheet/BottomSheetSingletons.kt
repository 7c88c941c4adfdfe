/*
 * Holds one composable lambda, created once and shared, that draws a fixed 32 by 4 dp spacer.
 */
package app.ui.bottomsheet

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object BottomSheetSingletons {
    val spacerLambda = @Composable { Spacer(Modifier.size(32.dp, 4.dp)) }
}
