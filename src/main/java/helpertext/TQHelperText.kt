package helpertext

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.textStyleWithColor
import com.sollatra.torq_android_shared.utils.dictionary.toColor
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.textfield.TQTextFieldStyle

/**
 * The helper (validation) message under a text field: the field's text style in the error colour,
 * set off from the field by the field's vertical spacing for [size]. Callers show it only for a
 * non-empty message.
 */
@Composable
fun TQHelperText(text: String?, size: SizeTranslate?, backgrounds: ColorBackgrounds) {
    val style = TQTextFieldStyle()
    style.setSize(size?.id?.firstOrNull())
    Text(
        text = text.orEmpty(),
        modifier = Modifier.padding(top = style.verticalSpacing().dp),
        style = style.textStyle().textStyleWithColor("foregrounderrordefault".toColor(backgrounds)),
    )
}
