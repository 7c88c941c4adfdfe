package au.com.sollatra.buyingmodule.ui.merlin.generic

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.CustomColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.toColor
import com.sollatra.torq_android_shared.utils.dictionary.toCustomColor

// Snackbar drawn with the inverted background and the default foreground colour.
@Suppress("kotlin:S2158")
val snackbarContent: @Composable (SnackbarData) -> Unit = {
    Snackbar(
        snackbarData = it,
        containerColor = CustomColorDictionary.BACKGROUND_INVERTED.toCustomColor(),
        contentColor = ColorDictionary.FOREGROUND_DEFAULT.toColor()
    )
}
