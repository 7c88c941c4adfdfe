/*
 * Text given either as a literal string or as a resource id, turned into a String either inside
 * composition or from a Context.
 */
package au.com.sollatra.belloinboxmodule.model

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

sealed class TextSource {
    data class PlainString(val value: String): TextSource()
    data class Res(@StringRes val id: Int): TextSource()
}

@Composable
fun TextSource.getString(): String = when (this) {
    is TextSource.Res -> stringResource(this.id)
    is TextSource.PlainString -> this.value
}

/**
 * Non-composable counterpart that resolves ids through the context's resources.
 */
fun TextSource.getString(context: Context): String = when (this) {
    is TextSource.Res -> context.resources.getString(this.id)
    is TextSource.PlainString -> this.value
}
