/*
 * Builds app dialogs and styles views with theme colors resolved through ColorResolver. The two
 * custom dialogs inflate a binding layout and pass its root to ConfirmDialogBuilder with the
 * shared dialog theme. They then block cancelling, fill in the text and wire a button that runs
 * the caller's callback. The confirm dialog instead uses the builder's own title, message and two
 * buttons, and it is shown through the FragmentManager's runIfStateNotSaved. The smaller helpers
 * report orientation and dialog scale factors, and build tinted drawables and GradientDrawable
 * backgrounds. The DialogUtils object exposes some of the extensions as plain functions that take
 * a context.
 */
package adapters

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.jalvoria.ActionHandler
import app.jalvoria.CarouselColors
import app.jalvoria.CarouselDrawables
import app.databinding5.ItemButtonBinding
import app.databinding5.ThreeTextBinding
import app.extensions.setDebouncedClickListener
import app.extensions.setVisible
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.basemodule.util.getScreenHeight
import au.com.sollatra.basemodule.util.getScreenWidth
import au.com.sollatra.basemodule.util.isPortrait
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.runIfStateNotSaved
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView
import au.com.sollatra.retailbasemodule.utils.applyBackground
import colors.ColorResolver
import dialogs.ConfirmDialogBuilder

/** [showSingleButtonDialog] with the context as argument and the garage screen's names. */
@JvmName("showSingleButtonDialogFor")
fun showSingleButtonDialog(context: Context, title: String?, body: String?, buttonTitle: String?, callback: (() -> Unit)? = null) =
    context.showSingleButtonDialog(title, body, buttonTitle, callback)

fun Context.showSingleButtonDialog(
    title: String?,
    message: String?,
    buttonText: String?,
    dialogButtonCallback: (() -> Unit)? = null
) {
    // Create the dialog builder
    val builder = ThreeTextBinding.inflate(LayoutInflater.from(this), null, false)
    val restoreDialogBuilder = ConfirmDialogBuilder(this, ActionHandler.dialogTheme)
        .setView(builder.root)

    val dialog = restoreDialogBuilder.create()
    // Both calls are needed, because one blocks the back press and the other blocks taps outside.
    // Together they leave the button as the only way to close the dialog.
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)

    // The layout's view names don't match their roles here: valueText shows the title,
    // subtitleText shows the message, and titleText is styled and clicked as the button.
    builder.valueText.text = title

    builder.subtitleText.text = message

    builder.titleText.apply {
        text = buttonText
        // The negated state comes first because a ColorStateList uses the first row that matches.
        // Unpressed text is primary and pressed text is secondary, which is the reverse of the
        // background colors applied below, so the text keeps its contrast in both states.
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_pressed),
            intArrayOf(android.R.attr.state_pressed)
        )
        val colors = intArrayOf(
            ColorResolver.resolveColor(this@showSingleButtonDialog, CarouselColors.primary),
            ColorResolver.resolveColor(this@showSingleButtonDialog, CarouselColors.secondary)
        )
        setTextColor(ColorStateList(states, colors))
        setVisible()
        applyBackground(
            backgroundColor = ColorResolver.resolveColor(this@showSingleButtonDialog, CarouselColors.secondary),
            pressedColor = ColorResolver.resolveColor(this@showSingleButtonDialog, CarouselColors.primary),
            cornerRadius = 8.dpToPx.toFloat(),
            borderColor = ColorResolver.resolveColor(this@showSingleButtonDialog, CarouselColors.secondary)
        )
        // The caller's callback runs before the dialog is dismissed, and the isShowing check skips
        // dismissing a dialog that is already closed.
        setDebouncedClickListener {
            dialogButtonCallback?.invoke()
            if (dialog.isShowing) dialog.dismiss()
        }
    }

    // Show the dialog
    dialog.show()
}

/**
 * Unlike the single-button dialog, closing can be handed to the caller. When closeDialogCallback
 * is given, it receives the dialog and must dismiss it itself.
 */
fun Activity.showSizedDialog(
    title: String?,
    message: String?,
    isFullScreen: Boolean,
    parent: ViewGroup,
    closeDialogCallback: ((AlertDialog) -> Unit)? = null
) {
    // Create the dialog builder
    val builder = ItemButtonBinding.inflate(LayoutInflater.from(this), null, false)
    val restoreDialogBuilder = ConfirmDialogBuilder(this, ActionHandler.dialogTheme)
        .setView(builder.root)

    val dialog = restoreDialogBuilder.create()
    dialog.window?.setBackgroundDrawable(
        ContextCompat.getDrawable(
            this,
            CarouselDrawables.dialogBackground
        )
    )
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)

    // The fractions depend on orientation: portrait is 95% wide by 70% high, and landscape is 60%
    // wide by 95% high. Example: a 1080x2400 portrait screen gives 1026 by 1680 pixels.
    val width = if (!this.isPortrait) 0.6f else 0.95f
    val height = if (this.isPortrait) 0.7f else 0.95f

    val adjustedWidth = (getScreenWidth().valueOrDefault(0) * width).toInt()
    val adjustedHeight = (getScreenHeight().valueOrDefault(0) * height).toInt()

    // Full screen fixes both dimensions. Otherwise only the width is fixed and the height wraps
    // the content.
    if (isFullScreen) {
        dialog.window?.setLayout(adjustedWidth, adjustedHeight)
    } else {
        dialog.window?.setLayout(adjustedWidth, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    builder.label.text = title
    builder.message.text = message

    builder.button.apply {
        // With a callback, dismissing is left entirely to the caller. Without one, the button
        // dismisses the dialog when it is showing.
        setOnClickListener {
            if (closeDialogCallback != null) {
                closeDialogCallback(dialog)
            } else if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
    }
    dialog.show()
}

fun createColoredText(context: Context?, text: CharSequence?, color: Int): Spannable {
    val input = SpannableString(text)
    // The span runs from 0 to the full length and is exclusive at both ends, so text inserted at
    // either edge later is not colored.
    input.setSpan(ForegroundColorSpan(color), 0, input.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return input
}

/**
 * Phones always report portrait, whatever their rotation. Only a tablet whose configuration says
 * landscape returns ORIENTATION_LANDSCAPE; every other case, including missing resources or
 * configuration, returns portrait.
 */
fun Activity.getActivityOrientation(): Int {
    if (isTablet) {
        this.resources?.let { res ->
            res.configuration?.let {
                if (it.orientation == Configuration.ORIENTATION_LANDSCAPE) return Configuration.ORIENTATION_LANDSCAPE
            }
        }
        return Configuration.ORIENTATION_PORTRAIT
    } else {
        return Configuration.ORIENTATION_PORTRAIT
    }
}

/**
 * Follows the same phone and tablet rule as getActivityOrientation, but for any Context.
 */
fun Context.getContextOrientation(): Int {
    if (isTablet) {
        this.resources?.let { res ->
            res.configuration?.let {
                if (it.orientation == Configuration.ORIENTATION_LANDSCAPE) return Configuration.ORIENTATION_LANDSCAPE
            }
        }
        return Configuration.ORIENTATION_PORTRAIT
    } else {
        return Configuration.ORIENTATION_PORTRAIT
    }
}

/**
 * In portrait both scales are 0.8. In landscape, large dialogs use 0.95 and small ones use 0.6.
 */
fun Context.getLargeDialogScale(): Float = if (isPortrait) 0.8f else 0.95f
fun Context.getSmallDialogScale(): Float = if (isPortrait) 0.8f else 0.6f

fun Context.getTintedDrawable(drawableResId: Int, colorResId: Int): Drawable {
    return createTintedDrawable(drawableResId, colorResId, null)
}

/**
 * Mutating first lets the SRC_IN filter recolor this drawable without changing other users of the
 * same resource drawable. SRC_IN keeps the drawable's alpha but replaces its colors with the
 * resolved color. A resource that can't be loaded throws at the non-null assertion.
 */
fun Context.createTintedDrawable(drawableResId: Int, colorResId: Int, theme: Resources.Theme?): Drawable {
    val drawable = ResourcesCompat.getDrawable(resources, drawableResId, theme)
    val color = ColorResolver.resolveColor(this, colorResId)
    drawable!!.mutate()
    drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    return drawable
}

/**
 * The spinner uses the primary theme color. This helper never calls setRefreshing, so the callback
 * or its caller must end the refreshing state.
 */
fun SwipeRefreshLayout.setupSwipeRefresh(onSwipeUnit: (() -> Unit)?) {
    // Set the colour of the spinning progress wheel
    val color = ColorResolver.resolveColor(context, CarouselColors.primary)
    this.setColorSchemeColors(color)
    // Setup onRefresh listener
    this.setOnRefreshListener { onSwipeUnit?.invoke() }
}

fun RecyclerView.setupRecyclerView() {

}


/**
 * With requireAll = false, data binding passes the Java default for an unset attribute (false or
 * 0) instead of the Kotlin defaults. Since 0 equals View.VISIBLE, both paths agree. Start and end
 * colors are both primary, so the dots show a single color.
 */
@BindingAdapter("hasBackGround", "visibility", requireAll = false)
fun DotLoadingIndicatorView.setDotLoadingState(hasBackGround : Boolean = false, visibility: Int = View.VISIBLE) {
    this.changeStartColor(ColorResolver.resolveColor(context, CarouselColors.primary))
    this.changeEndColor(ColorResolver.resolveColor(context, CarouselColors.primary))
    this.setBackgroundVisibility(hasBackGround)
    this.setVisibility(visibility)
}

/**
 * The stroke is 3 pixels, not dp. A null background or border color leaves that part of the
 * drawable unset.
 */
fun View.setRoundedBackground(backgroundColor: Int?, borderColor: Int?, cornerRadius: Float = 3F) {
    val shapeDrawable = GradientDrawable()
    shapeDrawable.setShape(GradientDrawable.OVAL)
    shapeDrawable.cornerRadius = cornerRadius

    if (backgroundColor != null) {
        shapeDrawable.setColor(backgroundColor)
    }

    if (borderColor != null) {
        shapeDrawable.setStroke(3, borderColor)
    }

    this.background = shapeDrawable
}

/**
 * Unlike setRoundedBackground, this builds a rectangle. When hasShadow is false the view's current
 * elevation is left as it is, not reset to zero.
 */
fun View.setCardBackground(backgroundColor: Int?, borderColor: Int?, cornerRadius: Float, hasShadow:Boolean) {
    val shapeDrawable = GradientDrawable()
    shapeDrawable.setShape(GradientDrawable.RECTANGLE)
    shapeDrawable.cornerRadius = cornerRadius

    if (backgroundColor != null) {
        shapeDrawable.setColor(backgroundColor)
    }

    if (borderColor != null) {
        shapeDrawable.setStroke(3, borderColor)
    }
    if(hasShadow) this.elevation = 2.dpToPx.toFloat()
    this.background = shapeDrawable
}

fun Context.showConfirmDialog(
    title: String?,
    message: String?,
    positiveButtonTitle: String?,
    negativeButtonTitle: String?,
    onPositiveButtonClick: () -> Unit,
    onNegativeButtonClick: (() -> Unit)? = null,
    fm: FragmentManager
) {
    // Each button runs its callback before dismissing. A null negative callback still dismisses
    // the dialog.
    val dialogBuilder = ConfirmDialogBuilder(this, ActionHandler.dialogTheme)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveButtonTitle) { dialog, _ ->
            onPositiveButtonClick()
            dialog.dismiss()
        }
        .setNegativeButton(negativeButtonTitle) { dialog, _ ->
            onNegativeButtonClick?.invoke()
            dialog.dismiss()
        }

    fm.runIfStateNotSaved { dialogBuilder.show() }
}

/**
 * The helpers above in the call form DialogUtils.x(context, ...), for callers that hold the
 * context as an argument.
 */
object DialogUtils {

    fun getContextOrientation(context: Context): Int = context.getContextOrientation()

    fun getLargeDialogScale(context: Context): Float = context.getLargeDialogScale()

    fun getSmallDialogScale(context: Context): Float = context.getSmallDialogScale()

    fun showConfirmDialog(
        context: Context,
        title: String?,
        message: String?,
        positiveButtonTitle: String?,
        negativeButtonTitle: String?,
        onPositiveButtonClick: () -> Unit,
        onNegativeButtonClick: (() -> Unit)? = null,
        fm: FragmentManager
    ) = context.showConfirmDialog(
        title,
        message,
        positiveButtonTitle,
        negativeButtonTitle,
        onPositiveButtonClick,
        onNegativeButtonClick,
        fm
    )
}
