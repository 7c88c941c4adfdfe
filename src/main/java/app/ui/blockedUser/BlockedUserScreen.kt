/*
 * Shows an API error as an alert dialog centred on the screen. Its confirm button and its
 * dismissal both call onRetry. A private helper draws the title and message as centred text and
 * accepts null strings.
 */
package app.ui.blockedUser

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData

@Composable
fun BlockedUserScreen(modifier: Modifier = Modifier,
        viewData: APIErrorViewData,
        onRetry: () -> Unit =  { }
    ) {
    Box(
        modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center) {
        // The Column gets the same modifier as the Box, so any size or padding in it is applied at
        // both levels.
        Column (
            modifier
                ) {
            // Dismissing the dialog, for example with back or an outside tap, also calls onRetry.
            // With the default empty onRetry, neither the button nor dismissal does anything.
            AlertDialog(
                confirmButton = {
                    TextButton(onClick = onRetry) {
                       // If buttonText is null, the button shows "Ok".
                       Text(viewData.buttonText ?: "Ok")
                    }
                },
                title = {viewData.title.showCenteredText()},
                text = {viewData.message.showCenteredText()},
                onDismissRequest = {
                    onRetry()
                }
            )
        }
    }
}

@Composable
private fun String?.showCenteredText() {
    // A null string is drawn as empty text rather than being skipped. fillMaxWidth with
    // wrapContentSize centres the text block across the full width, and textAlign centres each
    // wrapped line inside that block.
    Text(this ?: "",
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentSize(Alignment.Center),
        textAlign = TextAlign.Center
    )
}
