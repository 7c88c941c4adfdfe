/*
 * Provides two shared composable lambdas for dialog buttons, each a RowScope extension so it can
 * be passed where row-scoped content is expected.
 */
package au.com.sollatra.bellobasemodule.compose.components.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsDialogComponent {
    // Content of the button that opens the dialog: an icon followed by a label.
    val openDialogButtonContent: @Composable RowScope.() -> Unit = {
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription makes accessibility services skip the icon and rely on the
            // text beside it.
            Icon(Icons.Default.Info, contentDescription = null)
            Text("Open dialog", textAlign = TextAlign.Center)
        }
    }

    // Content of the button that closes the dialog.
    val closeButtonContent: @Composable RowScope.() -> Unit = {
        Text("Close", textAlign = TextAlign.Center)
    }
}
