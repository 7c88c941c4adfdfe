/*
 * Builds Android buttons styled by button type, either from a ButtonViewData or from an explicit
 * type and text. Each public overload passes straight to a private builder. Each builder wraps the
 * context in the type's text appearance, sets a type-specific background, takes its minimum width
 * and fixed layout size from Form dimensions, and then wires the click listener. Types other than
 * the four known ones fall back to primary styling.
 */
package ui.button

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.Button
import android.widget.LinearLayout
import androidx.annotation.DimenRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import au.com.sollatra.basemodule.BaseModuleDrawables
import au.com.sollatra.basemodule.ButtonTextAppearance
import au.com.sollatra.basemodule.Form
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.basemodule.widget.button.SollatraButtonType

class ButtonFactory {
    companion object {
        fun createButton(
            context: Context,
            sollatraButton: ButtonViewData,
            buttonAction: (SelraNo) -> Unit
        ): Button {
            return buildButton(context, sollatraButton, buttonAction)
        }

        fun createButton(context: Context, type: SollatraButtonType, text: String, action: () -> Unit): Button {
            return buildActionButton(context, type, text, action)
        }

        private fun buildButton(
            context: Context,
            sollatraButton: ButtonViewData,
            buttonAction: (SelraNo) -> Unit
        ): Button {
            // The type's text appearance serves as the theme of the wrapped context, which the
            // Button reads at construction, and is applied again through setTextAppearance below.
            val button = Button(ContextThemeWrapper(context, sollatraButton.buttonType.getTextAppearanceRes()))
            val buttonType = sollatraButton.buttonType
            button.text = sollatraButton.title
            button.background = buttonType.getButtonBackground(context)
            // minWidth and the layout width both come from Form.buttonWidth; getDimension yields
            // pixels as a float, and toInt truncates it, so 120.7 becomes 120.
            button.minWidth = context.resources.getDimension(Form.buttonWidth).toInt()
            buttonType.getTextAppearanceRes()?.let {
                button.setTextAppearance(it)
            }
            // Horizontal margins are 10 dp converted to pixels, while the vertical margins of 4
            // are raw pixels, because setMargins takes pixel values.
            val layoutParams = LinearLayout.LayoutParams(
                context.getDimensionPixels(Form.buttonWidth),
                context.getDimensionPixels(Form.buttonHeight)
            ).apply { setMargins(10.dpToPx(), 4, 10.dpToPx(), 4) }
            button.layoutParams = layoutParams
            // When selraNo is null no click listener is set, and buttonAction is never
            // called.
            sollatraButton.selraNo?.let { data -> button.setOnClickListener { buttonAction(data) } }
            return button
        }

        private fun buildActionButton(
            context: Context,
            type: SollatraButtonType,
            text: String,
            action: () -> Unit
        ): Button {
            val button = Button(ContextThemeWrapper(context, type.getTextAppearanceRes()))
            button.background = type.getButtonBackground(context)
            button.text = text
            button.minWidth = context.resources.getDimension(Form.buttonWidth).toInt()
            type.getTextAppearanceRes()?.let {
                button.setTextAppearance(it)
            }
            val layoutParams = LinearLayout.LayoutParams(
                context.getDimensionPixels(Form.buttonWidth),
                context.getDimensionPixels(Form.buttonHeight)
            ).apply { setMargins(10.dpToPx(), 4, 10.dpToPx(), 4) }
            button.layoutParams = layoutParams
            // Unlike buildButton, this always sets a listener, and each click invokes action with
            // no argument.
            button.setOnClickListener { action.invoke() }
            return button
        }

        /**
         * Any type other than the four listed, such as UNKNOWN, gets the primary background;
         * ContextCompat.getDrawable can return null, hence the nullable result.
         */
        private fun SollatraButtonType.getButtonBackground(context: Context): Drawable? {
            return when (this) {
                SollatraButtonType.PRIMARY -> ContextCompat.getDrawable(context, BaseModuleDrawables.buttonPrimaryBackground)
                SollatraButtonType.PRIMARY_OUTLINED -> ContextCompat.getDrawable(context, BaseModuleDrawables.buttonPrimaryOutlinedBackground)
                SollatraButtonType.SECONDARY -> ContextCompat.getDrawable(context, BaseModuleDrawables.buttonSecondaryBackground)
                SollatraButtonType.SECONDARY_OUTLINED -> ContextCompat.getDrawable(context, BaseModuleDrawables.buttonSecondaryOutlinedBackground)
                else -> ContextCompat.getDrawable(context, BaseModuleDrawables.buttonPrimaryBackground)
            }
        }

        /**
         * Maps each type to a text appearance style resource, again defaulting to primary for
         * anything unlisted.
         */
        private fun SollatraButtonType.getTextAppearanceRes(): Int {
            return when (this) {
                SollatraButtonType.PRIMARY -> ButtonTextAppearance.primary
                SollatraButtonType.PRIMARY_OUTLINED -> ButtonTextAppearance.primaryOutlined
                SollatraButtonType.SECONDARY -> ButtonTextAppearance.secondary
                SollatraButtonType.SECONDARY_OUTLINED -> ButtonTextAppearance.secondaryOutlined
                else -> ButtonTextAppearance.primary
            }
        }

        /**
         * Resolves a dimension resource to whole pixels by dropping the fraction, so 48.6 becomes
         * 48.
         */
        private fun Context.getDimensionPixels(@DimenRes id: Int): Int {
            return resources.getDimension(id).toInt()
        }
    }
}
