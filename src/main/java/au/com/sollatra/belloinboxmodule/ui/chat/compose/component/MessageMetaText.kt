/*
 * Renders a short piece of secondary text in the body-disclaimer typography. When the caller
 * passes no color, it uses the extra-subtle foreground color token.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary
import com.sollatra.torq_android_shared.utils.dictionary.typographyForName
import com.sollatra.torq_android_shared.widget.text.TQTextComponent

@Composable
fun MessageMetaText(
    modifier: Modifier = Modifier,
    text: String,
    color: String? = null,
) {
    // The one token is passed both as the variant and, through typographyForName, as the resolved
    // typography, so the two always match.
    val typography = TypographyDictionary.BODY_DISCLAIMER.token
    TQTextComponent(
        modifier = modifier,
        text = text,
        variant = typography,
        color = color ?: ColorDictionary.FOREGROUND_EXTRA_SUBTLE.token,
        typography = typography.typographyForName(),
    )
}
