/*
 * Renders a bottom-sheet form that collects a URL, an HTTP method (GET or POST) and, for POST, a
 * request body, then passes them to the view model. The inputs live in Compose state that survives
 * recreation, apart from the menu-open flag. Submit checks the URL with isValidUrl. If it passes,
 * Submit wraps the inputs in MerlinGenericSelraNo, calls viewModel.fetchContent and then onSubmit.
 * If it fails, Submit sets the error flag, which the URL field and the message below it read.
 * Cancel only calls onDismiss.
 */
package au.com.sollatra.globalapp.ui.merlingenericui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import au.com.sollatra.basemodule.baseactionviewdata.MerlinGenericSelraNo
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.globalapp.R
import app.compose.getColor
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.toColor

@Composable
fun MerlinGenericUIBottomSheetContent(
    onDismiss: () -> Unit,
    onSubmit: () -> Unit,
    viewModel: MerlinGenericUIViewModel
) {
    // Local state for form inputs
    val url = rememberSaveable { mutableStateOf("") }
    // The body text stays in state when the method switches back to GET, and Submit passes it as
    // postBody whatever method is selected.
    val body = rememberSaveable { mutableStateOf("") }
    // Only Submit sets this flag to true; every edit of the URL field clears it, so the error
    // shows until the next keystroke.
    val error = rememberSaveable { mutableStateOf(false) }
    // Starts as GET, and the menu items only ever assign "GET" or "POST".
    val method = rememberSaveable { mutableStateOf("GET") }
    // Uses plain remember, not rememberSaveable, so the menu comes back closed after an activity
    // is recreated, while the form values are kept.
    val menuExpanded = remember { mutableStateOf(false) }

    // Vertical scrolling keeps the action buttons reachable when the POST body field grows to its
    // six-line maximum on a short screen.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp)
            .verticalScroll(rememberScrollState())
    ) {
        Text(
            text = stringResource(R.string.merlinGenericUITitle),
            modifier = Modifier.padding(bottom = 16.dp),
            color = ColorUtils.tqTextPrimary.getColor(),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineSmall
        )

        // URL Input Field
        OutlinedTextField(
            value = url.value,
            onValueChange = {
                url.value = it
                error.value = false
            },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("URL") },
            placeholder = { Text("Enter URL") },
            isError = error.value,
            singleLine = true
        )

        // Validation Error Message
        if (error.value) {
            // Shown only while the error flag is true; it is drawn in place, so the fields below
            // shift down by its height.
            Text(
                text = stringResource(R.string.errorText),
                modifier = Modifier.padding(start = 16.dp, top = 4.dp),
                color = ColorDictionary.BACKGROUND_ERROR_DEFAULT.toColor(),
                style = MaterialTheme.typography.bodySmall
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // HTTP Method Dropdown Field
        Text(
            text = "HTTP Method",
            modifier = Modifier.padding(bottom = 8.dp),
            color = ColorUtils.tqTextSecondary.getColor(),
            style = MaterialTheme.typography.labelMedium
        )

        // The outer Box anchors the DropdownMenu to this field, so the menu opens at the field
        // rather than elsewhere in the Column; tapping the inner bordered box opens it.
        Box(modifier = Modifier.fillMaxWidth()) {
            // Clickable dropdown field
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .border(
                        width = 1.dp,
                        color = ColorUtils.tqTextSecondary.getColor(),
                        shape = RoundedCornerShape(4.dp)
                    )
                    .clickable { menuExpanded.value = true }
                    .padding(horizontal = 16.dp, vertical = 8.dp)
            ) {
                Column(modifier = Modifier.fillMaxWidth()) {
                    Text(
                        text = "Method",
                        color = ColorUtils.tqTextSecondary.getColor(),
                        style = MaterialTheme.typography.labelSmall
                    )
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Text(
                            text = method.value,
                            color = ColorUtils.tqTextPrimary.getColor(),
                            style = MaterialTheme.typography.bodyLarge
                        )
                        Icon(
                            imageVector = Icons.Filled.ArrowDropDown,
                            contentDescription = "Dropdown Arrow",
                            modifier = Modifier.size(24.dp),
                            tint = ColorUtils.tqTextSecondary.getColor()
                        )
                    }
                }
            }

            // Dropdown menu
            DropdownMenu(
                expanded = menuExpanded.value,
                onDismissRequest = { menuExpanded.value = false },
                modifier = Modifier.fillMaxWidth()
            ) {
                // Picking an item stores the method and closes the menu; dismissing the menu by
                // tapping outside leaves the method unchanged.
                DropdownMenuItem(
                    text = { Text("GET") },
                    onClick = {
                        method.value = "GET"
                        menuExpanded.value = false
                    }
                )
                // Selecting POST makes the body field appear below on the next recomposition.
                DropdownMenuItem(
                    text = { Text("POST") },
                    onClick = {
                        method.value = "POST"
                        menuExpanded.value = false
                    }
                )
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Body Text Box - Only visible when POST is selected
        if (method.value == "POST") {
            // Rendered only for POST; it grows between three and six lines and never shows an
            // error state because the body is not validated.
            OutlinedTextField(
                value = body.value,
                onValueChange = { body.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Body") },
                placeholder = { Text("Enter request body") },
                isError = false,
                singleLine = false,
                maxLines = 6,
                minLines = 3
            )
            // This extra gap exists only alongside the body field, so the space above the buttons
            // is 16 plus 32 dp with POST and 32 dp with GET.
            Spacer(modifier = Modifier.height(16.dp))
        }

        Spacer(modifier = Modifier.height(32.dp))

        // Action Buttons
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Cancel Button (Outlined)
            OutlinedButton(
                onClick = onDismiss,
                modifier = Modifier.padding(end = 8.dp),
                colors = ButtonDefaults.outlinedButtonColors(
                    contentColor = ColorUtils.tqTextPrimary.getColor()
                )
            ) {
                Text("Cancel")
            }

            // Submit Button (Filled)
            Button(
                onClick = {
                    val isValid = url.value.isNotBlank() && isValidUrl(url.value)
                    error.value = !isValid
                    if (isValid) {
                        // The URL counts as valid only if it is non-blank and matches the regex.
                        // Each click sets the error flag to the opposite of validity, so a valid
                        // submit also clears a stale error. For example, "example.com" passes, but
                        // "localhost" fails because it has no dot followed by two or more letters.
                        viewModel.fetchContent(
                            MerlinGenericSelraNo(
                                targetUrl = url.value,
                                method = method.value,
                                postBody = body.value
                            )
                        )
                        // Runs only after the request has been handed to the view model; on
                        // invalid input neither fetchContent nor onSubmit is called and the sheet
                        // stays open.
                        onSubmit()
                    }
                },
                colors = ButtonDefaults.buttonColors(
                    containerColor = ColorDictionary.BRAND_DEFAULT.toColor(),
                    contentColor = ColorDictionary.BACKGROUND_REVERSED.toColor()
                )
            ) {
                Text("Submit")
            }
        }
    }
}

// Helper function to validate URL
private fun isValidUrl(url: String): Boolean {
    return try {
        url.matches(Regex("^(https?://)?([a-zA-Z0-9.-]+)(\\.[a-zA-Z]{2,})(/.*)?$"))
    } catch (e: Exception) {
        // Any exception from building or running the regex counts as an invalid URL rather than
        // propagating to the click handler.
        false
    }
}
