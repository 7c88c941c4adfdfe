package app.toolbar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.compose.domain.model.components.BackIcon
import au.com.sollatra.basemodule.compose.domain.model.components.ToolbarComponentVD

/**
 * Top bar of a full-screen dialog: the toolbar's title, a back or close icon as its [BackIcon]
 * says, and an optional text action on the right (label to click handler) that is enabled only
 * when [actionTextEnabled] is true.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DialogTopAppBar(
    toolbarComponentVD: ToolbarComponentVD,
    onBackIconClicked: () -> Unit,
    action: Pair<String, () -> Unit>? = null,
    actionTextEnabled: Boolean = true
) {
    TopAppBar(
        title = { Text(text = toolbarComponentVD.title.orEmpty()) },
        navigationIcon = {
            IconButton(onClick = onBackIconClicked) {
                Icon(
                    imageVector = if (toolbarComponentVD.backIcon == BackIcon.CLOSE) {
                        Icons.Filled.Close
                    } else {
                        Icons.AutoMirrored.Filled.ArrowBack
                    },
                    contentDescription = null
                )
            }
        },
        actions = {
            action?.let { (label, onClick) ->
                TextButton(onClick = onClick, enabled = actionTextEnabled) {
                    Text(text = label)
                }
            }
        }
    )
}
