package au.com.sollatra.belloinboxmodule.ui.chat

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import icon.component

/**
 * Composable lambda singletons used by ConversationFragment.kt.
 */
internal object `ComposableSingletons$ConversationFragmentKt` {
    // Call icon, padded on its start side.
    internal val lambda_1: @Composable (Modifier) -> Unit = @Composable { modifier ->
        component(
            modifier = modifier.padding(start = 4.dp),
            source = "call",
            colorToken = ColorDictionary.ACCENT_DEFAULT.token,
            translate = SizeTranslate.MEDIUM,
        )
    }
}
