/*
 * Button that styles itself on construction, taking its text colour from the theme's button text
 * colour and passing the button background colour twice, plus 50 dp converted to pixels, to
 * styleButton.
 */
package au.com.sollatra.globalsellmodule.ui.viewcomponent

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.retailbasemodule.utils.styleButton
import resources.Colors
import theming.resolveColor

class BaseButtonView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatButton(context, attrs) {

    init {
        applyStyle()
    }

    private fun applyStyle() {
        setTextColor(context.resolveColor(Colors.buttonText))
        styleButton(
            context.resolveColor(Colors.buttonBackground),
            context.resolveColor(Colors.buttonBackground),
            dpToPx(50)
        )
    }
}
