/*
 * Data-binding adapters that layouts invoke through the attribute names in the annotations. They
 * apply carousel theme colours and resolved button styles to My Account views. @JvmStatic exposes
 * each one as the static method that data binding requires.
 */
package app.myaccount.ui

import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.BindingAdapter

import au.com.sollatra.retailbasemodule.utils.ButtonStyles

import app.jalvoria.CarouselColors
import colors.ColorResolver
import viewutils.setRoundedBackground

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object MyAccountBindingAdapters {
    @JvmStatic
    @BindingAdapter("setMyAccountItemContainer")
    fun setItemContainerBackground(view: LinearLayout, title: String?) {
        val context = view.context
        view.setBackgroundColor(ColorResolver.resolve(context, CarouselColors.itemBackground))
    }

    @JvmStatic
    @BindingAdapter("setMyAccountItemText")
    fun setItemTextColor(view: TextView, title: String?) {
        val context = view.context
        view.setTextColor(ColorResolver.resolve(context, CarouselColors.textColor))
    }


    @JvmStatic
    @BindingAdapter("setStyleViewOvalBg")
    fun setOvalBackgroundStyle(view: TextView, styleType: String?) {
        val context = view.context
        // The style comes from styleType. Its text colour is applied first, then a rounded
        // background with its fill and border colours.
        val style = ButtonStyles.resolveButtonStyle(context, styleType)
        view.setTextColor(style.textColour)
        setRoundedBackground(view, style.backgroundColour, style.borderColour)
    }
}
