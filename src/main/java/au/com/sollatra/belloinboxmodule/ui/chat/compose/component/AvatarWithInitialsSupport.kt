/*
 * Draws a circular avatar for a TQAvatarViewData model. A model with a non-blank url goes to the
 * shared avatar component; any other model becomes an accent-coloured circle with the initials
 * centred in it. The preview puts three small avatars in a row to compare the initials path with
 * and without initials.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.avatar2.avatarComponent
import app.avatar2.EditorialAvatarStyle
import au.com.sollatra.belloinboxmodule.util.getSemanticColor
import com.sollatra.torq_android_shared.utils.AppThemePreviewsBox
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary
import com.sollatra.torq_android_shared.widget.avatar.TQAvatarViewData
import com.sollatra.torq_android_shared.widget.editorialavatar.AvatarSize
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import com.sollatra.torq_android_shared.widget.text.TQTextWidget

@Composable
fun AvatarWithInitialsSupport(
    modifier: Modifier = Modifier,
    model: TQAvatarViewData,
    initials: String? = null,
) {
    // An avatar with an image is drawn as is; otherwise the initials are shown in a circle
    if (!model.url.isNullOrBlank()) {
        // The early return keeps the initials box from being composed as well, so only one avatar
        // is ever drawn per call.
        avatarComponent(modifier, model)
        return
    }

    // Null initials become an empty string, which gives a circle with no text; "pr" becomes "PR".
    // Kotlin's uppercase() does not depend on the device locale.
    val userInitials = initials.orEmpty().uppercase()
    // The diameter comes from EditorialAvatarStyle's value for model.size, read as dp. The box is
    // clipped to a circle and filled with a circle, so both its shape and its fill are round.
    Box(
        modifier = modifier
            .size(EditorialAvatarStyle().sizeFor(model.size).dp)
            .clip(CircleShape)
            .background(ColorDictionary.ACCENT_STRONG.token.getSemanticColor(), CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // The reversed foreground colour is paired with the strong accent background.
        TQTextWidget(
            data = TQTextViewData(
                value = userInitials,
                variant = TypographyDictionary.HEADING_SMALL_SCREEN_SMALL.token,
                color = ColorDictionary.FOREGROUND_REVERSED.token,
            )
        )
    }
}

@Preview
@Composable
private fun PreviewAvatarWithInitials() {
    AppThemePreviewsBox(8) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            AvatarWithInitialsSupport(
                model = TQAvatarViewData(size = AvatarSize.SMALL),
                initials = "PR",
            )
            AvatarWithInitialsSupport(
                model = TQAvatarViewData(size = AvatarSize.SMALL),
                initials = "AB",
            )
            // No initials are given here, so the circle is empty unless the default model carries
            // a url.
            AvatarWithInitialsSupport(
                model = TQAvatarViewData(size = AvatarSize.SMALL),
            )
        }
    }
}
