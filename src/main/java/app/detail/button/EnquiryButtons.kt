/*
 * Builds enquiry buttons from ButtonViewData and adds them to a LinearLayout, each sized by weight
 * with 10dp side margins. addEnquiryButton chooses by tenant. The listed tenants get a text button
 * from createButton, and every other tenant gets either an image button showing a remote logo (for
 * a WhatsAppShareActionVD action) or a text button set up by configureTextButton. Colours come
 * from the item's styleViewData as hex strings, which are normalised, parsed and applied through
 * setBackgroundAndBorder, plus a shared foreground drawable. Clicks hand the ButtonViewData to the
 * caller's lambda, and views and resources use the context from AppContextProvider.
 */
package app.detail.button

import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.scale
import androidx.core.graphics.toColorInt
import androidx.fragment.app.FragmentManager
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.TenantForAppType
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.action.whatsapp.WhatsAppShareActionVD
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.util.valueOrDefault
import app.extensions.getSimpleClassName
import app.extensions.normalizeHexColor
import app.resources2.R
import colors.ColorResolver
import app.detail.button.StockUiUtils.dpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import fonts.FontLoader
import graphics.drawable.drawableToBitmap

/**
 * Returns without adding anything when buttonItem is null. The layoutParams built below are used
 * only on the else branch, because createButton builds its own equivalent params.
 */
fun addEnquiryButton(
    detailEnquiryButtonsContainer: LinearLayout,
    buttonItem: ButtonViewData?,
    percentage: Float,
    tenant: TenantForAppType,
    actionVDUnit: (ButtonViewData) -> Unit
) {
    val buttonToAdd = buttonItem ?: return
    val context = AppContextProvider.getContext()

    // A zero width plus weight lets the container share space by percentage, so two buttons added
    // at 0.5f each split the width equally. The height comes from R.dimen.button_height, with 0
    // passed as the default when it cannot be read.
    val layoutParams = LinearLayout.LayoutParams(
        0,
        context?.resources?.getDimension(R.dimen.button_height)?.toInt().valueOrDefault(0), percentage
    ).apply {
        // Sets 10dp left and right margins and none above or below, converted by dpToPx and
        // truncated by toInt().
        val margin10Px = dpToPx(10f, AppContextProvider.getContext()!!).toInt()
        setMargins(margin10Px, 0, dpToPx(10f, AppContextProvider.getContext()!!).toInt(), 0)
        gravity = Gravity.CENTER
    }

    // The listed tenants always go through createButton, which sets its own layout params and
    // click listener.
    when (tenant) {
        TenantForAppType.DOMESTIC_APP,
        TenantForAppType.SOLLATRA,
        TenantForAppType.BIKESALES,
        TenantForAppType.CARAVANCAMPINGSALES,
        TenantForAppType.BOATSALES,
        TenantForAppType.TRUCKSALES -> detailEnquiryButtonsContainer.addView(
                createButton(buttonItem, percentage, actionVDUnit = actionVDUnit)
            )

        else -> {
            // A WhatsAppShareActionVD action switches to an image-only button showing its logoUrl.
            // Any other action, including a null one, gives a text button because the is-check
            // fails.
            val selraNo: SelraNo? = buttonToAdd.selraNo
            val tenantButton =
                if (selraNo is WhatsAppShareActionVD) {
                    ImageButton(AppContextProvider.getContext())
                        .configureImageButton(
                            buttonItem,
                            selraNo.logoUrl,
                            layoutParams
                        )
                        .apply {
                            // A click hands the non-null buttonToAdd to actionVDUnit unchanged.
                            setOnClickListener { view ->
                                invokeActionForWhatsApp(actionVDUnit, buttonToAdd, view)
                            }
                        }
                } else {
                    Button(AppContextProvider.getContext())
                        .configureTextButton(buttonItem, layoutParams)
                        .apply {
                            setOnClickListener { view ->
                                invokeActionIfPresent(buttonItem, actionVDUnit, view)
                            }
                        }
                }
            detailEnquiryButtonsContainer.addView(tenantButton)
        }
    }
}

/**
 * Forwards data straight to action; the view argument plays no part.
 */
private fun invokeActionForWhatsApp(
    action: (ButtonViewData) -> Unit,
    data: ButtonViewData,
    view: View
) {
    action.invoke(data)
}

/**
 * Calls action only when data is non-null, so a null item makes the click do nothing.
 */
private fun invokeActionIfPresent(
    data: ButtonViewData?,
    action: (ButtonViewData) -> Unit,
    view: View
) {
    data?.let { safeData ->
        action.invoke(safeData)
    }
}

/**
 * Builds a fully styled text Button whose click forwards buttonItem to actionVDUnit. With
 * setLayoutParams false, the caller supplies the layout params. A null buttonItem gives an
 * unstyled button with no text whose click does nothing.
 */
fun createButton(
    buttonItem: ButtonViewData?,
    percentage: Float = 0f,
    setLayoutParams: Boolean = true,
    actionVDUnit: (ButtonViewData) -> Unit = { _ -> }
): Button {
    val context = AppContextProvider.getContext()
    // This is null without a context, in which case createButtonLayoutParams gets a null height.
    val buttonHeight =
        context?.resources?.getDimension(R.dimen.button_height)
    val typeface = FontLoader.getFont(
        AppContextProvider.getContext()!!,
        R.font.button_font
    )

    return Button(AppContextProvider.getContext()!!).apply {
        if (setLayoutParams) {
            layoutParams = createButtonLayoutParams(percentage, buttonHeight)
        }

        // The text colour is set whenever present. For the background, background and border are
        // used together when both exist, then background alone, then a border over the default
        // button background. With no colours, the existing background is left untouched.
        // toColorInt throws IllegalArgumentException on a string it cannot parse.
        if (buttonItem?.styleViewData != null) {
            if (buttonItem.styleViewData?.getTextColour() != null)
                setTextColor(buttonItem.styleViewData?.getTextColour()!!.normalizeHexColor().toColorInt())

            if (buttonItem.styleViewData?.getBackgroundColour() != null && buttonItem.styleViewData?.getBorderColour() != null)
                setBackgroundAndBorder(
                    buttonItem.styleViewData?.getBackgroundColour()!!.normalizeHexColor().toColorInt(),
                    buttonItem.styleViewData?.getBorderColour()!!.normalizeHexColor().toColorInt()
                )
            else if (buttonItem.styleViewData?.getBackgroundColour() != null)
                setBackgroundAndBorder(
                    buttonItem.styleViewData?.getBackgroundColour()!!.normalizeHexColor().toColorInt(),
                    null
                )
            else if (buttonItem.styleViewData?.getBorderColour() != null)
                // The fallback background is resolved from R.color.button_default_background and
                // is null when no context is available.
                setBackgroundAndBorder(
                    AppContextProvider.getContext()?.let { ColorResolver.resolveColor(it, R.color.button_default_background) },
                    buttonItem.styleViewData?.getBorderColour()!!.normalizeHexColor().toColorInt()
                )
        }
        // The foreground drawable is applied in every case, even without style data.
        foreground = ContextCompat.getDrawable(AppContextProvider.getContext()!!, R.drawable.button_foreground)
        // Setting stateListAnimator to null drops the platform's default press elevation
        // animation.
        stateListAnimator = null
        this.typeface = typeface
        // Setting textSize with a plain float means 16sp.
        textSize = 16f
        text = buttonItem?.title
        // Shows the title as given rather than upper-cased.
        isAllCaps = false

        setOnClickListener { view -> handleButtonClick(buttonItem, actionVDUnit, view) }

    }

}

/**
 * Applies the same null-guarded forwarding as invokeActionIfPresent.
 */
private fun handleButtonClick(
    buttonItem: ButtonViewData?,
    action: (ButtonViewData) -> Unit,
    view: View,
) {
    buttonItem?.let { data -> action.invoke(data) }
}

/**
 * Applies the given params, starts the asynchronous logo load (the image appears once Glide
 * delivers it), adds 20 raw pixels of padding on every side, then applies the shared style.
 * Returns the same button for chaining.
 */
fun ImageButton.configureImageButton(
    buttonItem: ButtonViewData?,
    logoUrl: String?,
    layoutParams: LinearLayout.LayoutParams
): ImageButton = apply {
    this.layoutParams = layoutParams
    loadLogo(logoUrl)
    setPadding(20, 20, 20, 20)
    applyButtonStyle(this, buttonItem)
}

/**
 * Matches createButton's text setup but takes ready-made layout params and leaves colours and
 * foreground to applyButtonStyle. It sets no click listener, so the caller adds one.
 */
fun Button.configureTextButton(
    buttonItem: ButtonViewData?,
    layoutParams: LinearLayout.LayoutParams
): Button = apply {
    this.layoutParams = layoutParams
    stateListAnimator = null
    typeface = FontLoader.getFont(context!!, R.font.button_font)
    textSize = 16f
    text = buttonItem?.title
    isAllCaps = false
    applyButtonStyle(this, buttonItem)
}

/**
 * Builds the same params as addEnquiryButton does inline: zero width weighted by percentage, a
 * height truncated to Int with 0 as the default, 10dp side margins and centred gravity.
 */
fun createButtonLayoutParams(
    percentage: Float,
    dimensionHeight: Float?
): LinearLayout.LayoutParams {
    return LinearLayout.LayoutParams(
        0,
        dimensionHeight?.toInt().valueOrDefault(0),
        percentage
    ).apply {
        val margin10Px = dpToPx(10f, AppContextProvider.getContext()!!).toInt()
        setMargins(margin10Px, 0, dpToPx(10f, AppContextProvider.getContext()!!).toInt(), 0)
        gravity = Gravity.CENTER
    }
}

/**
 * Loads into a custom target instead of the button directly, so the drawable can be turned into a
 * bitmap and scaled to a square before display. DiskCacheStrategy.ALL caches both the source and
 * the transformed result.
 */
fun ImageButton.loadLogo(logoUrl: String?) {
    Glide.with(context)
        .asDrawable()
        .load(logoUrl)
        .centerCrop()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?
            ) {
                // Falls back to 30px when the logo size dimension is unavailable
                val dimensionPx =
                    context?.resources?.getDimension(R.dimen.logo_size)?.toInt().valueOrDefault(30)
                // getDimension returns pixels, so a 24dp logo_size at density 2 gives 48 and
                // produces a 48x48 bitmap.
                val bitmap =
                    resource.drawableToBitmap().scale(dimensionPx, dimensionPx)
                setImageBitmap(bitmap)
            }

            // Nothing is released here, and any bitmap already set stays on the button.
            override fun onLoadCleared(placeholder: Drawable?) = Unit

            // A failed load clears the image, leaving only the padding and the styled background.
            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                setImageDrawable(null)
            }
        })
}

/**
 * Holds the colour rules shared by text and image buttons. The text colour applies only to Button
 * instances, and the background follows the same precedence as createButton. The foreground is
 * always set and needs a non-null context.
 */
fun applyButtonStyle(
    buttonView: View,
    buttonItem: ButtonViewData?
) {
    if (buttonItem?.styleViewData != null) {
        if (buttonView is Button)
            buttonItem.styleViewData?.getTextColour()?.let { buttonView.setTextColor(it.normalizeHexColor().toColorInt()) }
        if (buttonItem.styleViewData?.getBackgroundColour() != null && buttonItem.styleViewData?.getBorderColour() != null)
            buttonView.setBackgroundAndBorder(
                buttonItem.styleViewData?.getBackgroundColour()!!.normalizeHexColor()
                    .toColorInt(),
                buttonItem.styleViewData?.getBorderColour()!!.normalizeHexColor().toColorInt()
            )
        else if (buttonItem.styleViewData?.getBackgroundColour() != null)
            buttonView.setBackgroundAndBorder(
                buttonItem.styleViewData?.getBackgroundColour()!!.normalizeHexColor()
                    .toColorInt(),
                null
            )
        else if (buttonItem.styleViewData?.getBorderColour() != null)
            buttonView.setBackgroundAndBorder(
                AppContextProvider.getContext()?.let { ColorResolver.resolveColor(it, R.color.button_default_background) },
                buttonItem.styleViewData?.getBorderColour()!!.normalizeHexColor().toColorInt()
            )
    }
    buttonView.foreground = ContextCompat.getDrawable(AppContextProvider.getContext()!!, R.drawable.button_foreground)
}

/**
 * Works as an extension on a nullable manager. The isStateSaved check avoids showing after state
 * is saved, which throws. Any IllegalStateException that still arises is caught and only printed,
 * so it never reaches the caller.
 */
fun FragmentManager?.showDialogSafely(
    fragment: BottomSheetDialogFragment?
) {
    try {
        // Shows only with a non-null manager and fragment and when its state is not saved yet; the fragment's
        // simple class name is the tag.
        if (this != null && !isStateSaved && fragment != null) {
            fragment.show(this, fragment.getSimpleClassName())
        }
    } catch (e: IllegalStateException) {
        e.printStackTrace()
    }
}
