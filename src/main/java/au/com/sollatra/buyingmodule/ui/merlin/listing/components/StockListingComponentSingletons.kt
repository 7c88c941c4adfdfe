/*
 * Holds one shared Snackbar composable that takes SnackbarData and draws it with container and
 * content colours from the shared colour dictionaries, so callers can pass it wherever a
 * `(SnackbarData) -> Unit` composable is expected, such as a SnackbarHost.
 */
package au.com.sollatra.buyingmodule.ui.merlin.listing.components

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.CustomColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.toColor
import com.sollatra.torq_android_shared.utils.dictionary.toCustomColor

/**
 * The lambda is a val on an object, so every caller gets the same instance.
 */
object StockListingComponentSingletons {

    // Snackbar with the inverted background and the default foreground colour.
    internal val snackbarComposable: (@Composable (SnackbarData) -> Unit) = { snackbarData ->
        Snackbar(
            snackbarData = snackbarData,
            containerColor = CustomColorDictionary.BACKGROUND_INVERTED.toCustomColor(),
            contentColor = ColorDictionary.FOREGROUND_DEFAULT.toColor(),
        )
    }
}
