/*
 * Wraps preview content in a box that is padded and filled with a colour resolved from a token.
 * The Int overload turns its padding into equal dp padding and delegates to the PaddingValues
 * overload. The content lambda receives a click handler that shows the clicked action's type in a
 * snackbar at the bottom of the same box. A separate styled snackbar lambda is also kept for
 * previews that supply their own snackbar slot.
 */
package com.sollatra.torq_android_shared.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme3.ThemeManager
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.toColorFromToken
import kotlinx.coroutines.launch

/**
 * For example, padding = 8 becomes 8.dp on every side before the call passes on to the
 * PaddingValues overload.
 */
@Composable
fun AppThemePreviewsBox(
    padding: Int = 0,
    token: String = ColorDictionary.BACKGROUND_SURFACE.token,
    content: @Composable (onClick: (TQSelraNo) -> Unit) -> Unit,
) = AppThemePreviewsBox(
    token,
    PaddingValues(padding.dp),
    content = content
)

@Composable
fun AppThemePreviewsBox(
    token: String = ColorDictionary.BACKGROUND_SURFACE.token,
    paddingValues: PaddingValues,
    content: @Composable (onClick: (TQSelraNo) -> Unit) -> Unit,
) {
    // Runs on every composition with the system's current dark-theme flag.
    ThemeManager.applyDarkMode(isSystemInDarkTheme())

    Box(
        modifier = Modifier
            .background(token.toColorFromToken(ColorBackgrounds.CANVAS))
            .padding(paddingValues)
    ) {
        // Both are remembered, so the host state and the scope survive recomposition. The scope is
        // cancelled when the box leaves composition.
        val snackbarHostState = remember { SnackbarHostState() }
        val scope = rememberCoroutineScope()

        // Shows the clicked action's text in a short snackbar, replacing any visible one.
        val onClick: (TQSelraNo) -> Unit = remember(scope) {
            {
                scope.launch {
                    // showSnackbar waits until the visible snackbar is gone, so dismissing it
                    // first lets a new click's message appear at once.
                    snackbarHostState.currentSnackbarData?.dismiss()

                    // A null type still shows a snackbar, with empty text.
                    val message = it.type ?: ""

                    snackbarHostState.showSnackbar(
                        message = message,
                        duration = SnackbarDuration.Short
                    )
                }
            }
        }

        // The content is composed before the host, so snackbars draw above it.
        content(onClick)

        SnackbarHost(
            hostState = snackbarHostState,
            modifier = Modifier.align(Alignment.BottomCenter),
            snackbar = { data -> Snackbar(snackbarData = data) }
        )
    }
}

object ComposePreviewsUtils {

    /**
     * Uses a fixed dark grey container and white text. The box above uses the default Snackbar
     * instead.
     */
    val snackbarLambda = @Composable { snackbar: SnackbarData ->
        Snackbar(
            snackbarData = snackbar,
            containerColor = Color.DarkGray,
            contentColor = Color.White,
        )
    }
}
