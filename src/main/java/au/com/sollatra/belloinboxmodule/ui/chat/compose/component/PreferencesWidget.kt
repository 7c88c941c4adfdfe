/*
 * Shows a small full-width button for a preferences action, or nothing when the model, its action
 * or the action's text is null. The button variant is taken from the action's style, then its
 * styling, then the secondary variant. A fallback click calls showPreferenceDetail.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.compose.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.model.common.ManagePreferencesModel
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.widget.button.ButtonSize
import com.sollatra.torq_android_shared.widget.button.ButtonVariant
import com.sollatra.torq_android_shared.widget.button.TQButtonViewData
import com.sollatra.torq_android_shared.widget.button.buttonComponentFromModel

@Composable
fun PreferencesWidget (
    model: ManagePreferencesModel?,
    showPreferenceDetail: () -> Unit,
) {
    model?.action?.let { action ->
        action.text?.let { title ->
            model.run {
                buttonComponentFromModel(
                    data = TQButtonViewData(
                        size = ButtonSize.SMALL,
                        text = title,
                        buttonVariant = ButtonVariant.find(
                            findValue = action.style?.variant
                                ?: action.styling?.variant
                                ?: ButtonVariant.SECONDARY.id,
                        ),
                    ),
                    backgrounds = ColorBackgrounds.SURFACE,
                    modifier = Modifier.fillMaxWidth(),
                    onFallback = {
                        showPreferenceDetail.invoke()
                    },
                )
            }
        }
    }
}
