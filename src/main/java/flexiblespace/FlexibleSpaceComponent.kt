package flexiblespace

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Empty space that takes whatever size the parent gives it through [modifier]; the stack hands it
 * a weight so it pushes its neighbours apart.
 */
@Composable
fun flexibleSpaceComponent(
    modifier: Modifier = Modifier,
) {
    Spacer(modifier = modifier)
}
