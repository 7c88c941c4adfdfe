/*
 * Toolbar and dialog helpers for activities. setupToolbar sets the title, restyles the toolbar's
 * title text and installs the toolbar as the support action bar, then sets up either up navigation
 * or plain navigation. showAlertDialog returns a builder that has not been shown.
 * showDialogWithButton inflates a message layout and shows it as a non-cancelable dialog that only
 * its button dismisses.
 */
package com.sollatra.au.globalmembershipmodule.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import app.databinding3.LoginMessageBinding
import app.extensions.hideKeyboard
import app.extensions.setDebouncedClickListener
import app.extensions.setVisible
import app.extensions.setupToolbarWithoutUp
import app.extensions.setupUpNavigation
import app.ids.ColorRes
import ids.FontIds
import app.ids.StyleIds
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.retailbasemodule.utils.applyBackground
import colors.resolveColor
import dialogs.ConfirmDialogBuilder

/**
 * Finds the title and subtitle TextViews by comparing each child's text with the toolbar's title
 * and subtitle, then resizes them and sets their fonts.
 */
fun Toolbar.applyToolbarTextStyles(context: Activity) {
    for (index in 0 until this.childCount) {
        val view = this.getChildAt(index)
        if (view is TextView) {
            try {
                val boldTypeface = ResourcesCompat.getFont(context, FontIds.fontId)
                val regularTypeface = ResourcesCompat.getFont(context, FontIds.fontId)
                if (view.text == this.title) {
                    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    view.typeface = boldTypeface
                } else if (view.text == this.subtitle) {
                    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    view.typeface = regularTypeface
                    // Scanning stops at the subtitle, so a title TextView placed after it would
                    // not be styled.
                    break
                }
            } catch (exception: Resources.NotFoundException) {
                exception.printStackTrace()
            }
        }
    }
    (context as? AppCompatActivity)?.setSupportActionBar(this)
}

fun Context.showAlertDialog(
    title: String?,
    message: String?,
    positiveButtonTitle: String?,
    negativeButtonTitle: String?,
    onPositiveButtonClick: () -> Unit,
    onNegativeButtonClick: () -> Unit,
): ConfirmDialogBuilder {
    // The builder is returned without being shown, so callers must create or show the dialog. Each
    // button runs its callback and then dismisses the dialog.
    return ConfirmDialogBuilder(this)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveButtonTitle) { dialog, _ ->
            onPositiveButtonClick.invoke()
            dialog.dismiss()
        }
        .setNegativeButton(negativeButtonTitle) { dialog, _ ->
            onNegativeButtonClick.invoke()
            dialog.dismiss()
        }
}

fun Activity.setupToolbar(
    isBack: Boolean,
    title: String,
    toolbar: Toolbar,
    onBackButtonPressed: (() -> Unit)? = null,
) {
    toolbar.title = title
    // The title is assigned first because the styling step finds the title view by matching its
    // text.
    toolbar.applyToolbarTextStyles(context = this)
    if (isBack) {
        toolbar.setupUpNavigation(this)
        toolbar.setNavigationOnClickListener {
            hideKeyboard()
            if (null != onBackButtonPressed) {
                onBackButtonPressed.invoke()
            }
            onBackPressed()
        }
    } else {
        toolbar.setupToolbarWithoutUp(this)
    }
}

@SuppressLint("InflateParams")
fun Activity.showDialogWithButton(
    title: String?, dialogRightButtonText: String?,
    dialogRightButtonCallback: (() -> Unit)?,
) {
    // Inflated with no parent because the dialog supplies the container, which is why
    // InflateParams is suppressed.
    val binding = LoginMessageBinding.inflate(LayoutInflater.from(this), null, false)
    val dialog = ConfirmDialogBuilder(this, StyleIds.styleId)
        .setView(binding.root)
        .create()
    // Back presses and outside touches cannot close the dialog; only the button path dismisses it.
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)
    with(binding) {
        // The title goes into subtitleText, while titleText holds the button label and acts as the
        // button.
        subtitleText.text = title
        titleText.text = dialogRightButtonText
        // Colour states are matched in order: the not-pressed state uses primary and the pressed
        // state uses pressedText.
        titleText.setTextColor(
            ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_pressed),
                    intArrayOf(android.R.attr.state_pressed),
                ),
                intArrayOf(
                    this@showDialogWithButton.resolveColor(ColorRes.primary),
                    this@showDialogWithButton.resolveColor(ColorRes.pressedText),
                ),
            ),
        )
        titleText.setVisible()

        // These colours come from the application context and are null when that context is
        // unavailable. The corner radius is 30dp converted to pixels.
        titleText.applyBackground(
            pressedColor = AppContextProvider.getAppContext()?.resolveColor(ColorRes.buttonBackground),
            borderColor = AppContextProvider.getAppContext()?.resolveColor(ColorRes.primary),
            cornerRadius = 30.dpToPx().toFloat(),
            backgroundColor = AppContextProvider.getAppContext()?.resolveColor(ColorRes.buttonBackground),
        )
        titleText.setDebouncedClickListener {
            dialogRightButtonCallback?.invoke()
            if (dialog.isShowing) dialog.dismiss()
        }
        dialog.show()
    }
}
