package com.sollatra.torq_android_shared.utils

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ComposePreviewsUtils {

    /**
     * Fixed colours keep preview snackbars independent of the current theme.
     */
    val snackbarLambda = @Composable { snackbar: SnackbarData ->
        Snackbar(
            snackbarData = snackbar,
            containerColor = Color.DarkGray,
            contentColor = Color.White,
        )
    }
}
