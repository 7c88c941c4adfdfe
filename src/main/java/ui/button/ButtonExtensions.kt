/*
 * Lets any Context build a styled button with a click action, using ButtonFactory's type-and-text
 * overload.
 */
package ui.button

import android.content.Context
import android.widget.Button
import au.com.sollatra.basemodule.widget.button.SollatraButtonType

fun Context.with(type: SollatraButtonType, text: String, action: () -> Unit): Button {
    return ButtonFactory.createButton(
        this,
        type,
        text,
        action
    )
}
