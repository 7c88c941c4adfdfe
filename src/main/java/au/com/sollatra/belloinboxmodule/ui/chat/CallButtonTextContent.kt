/*
 * Lays out the onboarding text shown inside the call button's tooltip. It is one 16dp-padded
 * column holding a single shared-library text widget with the call onboarding string, in white,
 * body-disclaimer typography at normal weight. CallButtonContent builds a new instance inside the
 * popup's content lambda.
 */
package au.com.sollatra.belloinboxmodule.ui.chat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import au.com.sollatra.belloinboxmodule.R
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary
import com.sollatra.torq_android_shared.utils.dictionary.WeightDictionary
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import com.sollatra.torq_android_shared.widget.text.TQTextWidget

class CallButtonTextContent(private val fragment: ConversationFragment) {

    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            TQTextWidget(
                TQTextViewData(
                    value = fragment.getString(R.string.call_onboarding),
                    variant = TypographyDictionary.BODY_DISCLAIMER.token,
                    weight = WeightDictionary.NORMAL.toString(),
                    color = ColorDictionary.WHITE.token,
                )
            )
        }
    }

}
