/*
 * Shared top-level helpers for the detail screens: string checks, navigation and flavor routing,
 * view and menu styling, bottom sheets and dialogs, and Glide image loading. The info bottom sheet
 * stacks optional footer sections in a fixed order and wires two buttons plus a close control,
 * each of which dismisses the sheet unless a close callback takes over. Both odometer dialogs
 * share one text watcher that validates the entry and rewrites it. The watcher uses a single
 * module-level flag so that its own setText call does not trigger it again. Each dialog replaces
 * its positive button's listener after show(), because AlertDialog only creates that button at
 * show time, and this keeps the dialog open while the input is invalid.
 */
package app.detail.button

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog as AppCompatAlertDialog
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog as ComposeAlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.DetailListAdapter
import app.adapters.StringListAdapter
import app.cache.AppResources
import app.databinding.CaptionInputBinding
import app.databinding.FourTextBinding
import app.databinding.IconTextBinding
import app.databinding.LabelsListBinding
import app.dialog.ConfirmDialogBuilder
import app.evvovo.getAppSettings
import app.extensions.encodingName
import app.extensions.isNotNullOrEmpty
import app.extensions.normalizeHexColor
import app.extensions.setDebouncedClickListener
import app.extensions.setVisible
import fonts.FontLoader
import app.navigation.ContainerNavigator
import app.resources2.AnimResources
import app.resources2.ColorResources
import app.resources2.ColorResources2
import app.resources2.DimenResources
import app.resources2.ExtendedResourceIds
import app.resources2.LargeResourceIds
import app.resources2.QuadResourceIds
import app.resources2.StyleResources
import app.resources2.getSession
import app.screen.ActionButton
import app.screen.ScreenAction
import app.sectionview3.DetailSectionAdapter
import colors.resolve
import app.viewdata.DalnoNixViewData
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.BaseFragment
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.sectionview.approved.model.IconTextItemsSectionViewData
import au.com.sollatra.basemodule.sectionview.approved.model.StylingDalsaVoID
import au.com.sollatra.basemodule.sectionview.elrorel.model.SectionContainerViewData
import au.com.sollatra.basemodule.sectionview.imagetextbutton.model.ImageTextButtonSectionViewData
import au.com.sollatra.basemodule.util.ImageUtils
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.basemodule.util.getInputText
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.buyingmodule.ui.editorial.detail.EditorialDetailFragment
import au.com.sollatra.buyingmodule.ui.stock.detail.StockDetailFragment
import au.com.sollatra.buyingmodule.ui.stock.detail.viewmodel.StockDetailViewModel
import au.com.sollatra.buyingmodule.ui.stock.listing.BuyResultFragment
import au.com.sollatra.buyingmodule.ui.stock.gardaVan.BuySearchFragment
import au.com.sollatra.retailbasemodule.utils.ButtonDrawableFactory
import au.com.sollatra.retailbasemodule.utils.applyBackground
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.toColor
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textview.MaterialTextView
import java.net.URLEncoder
import java.text.Normalizer
import java.util.regex.Pattern

/**
 * Writes the single module-wide flag, so one call pauses or resumes every odometer watcher at
 * once, not just one field.
 */
fun setTextWatcherEnabled(enabled: Boolean) {
    textWatcherEnabled = enabled
}

/**
 * Polled at the start of each afterTextChanged, so a watcher does nothing while the flag is false.
 */
fun isTextWatcherEnabled(): Boolean = textWatcherEnabled

// Turned off while the odometer watcher rewrites the field, so it does not react to its own change.
private var textWatcherEnabled = true

/**
 * Normalizes to NFD so each accented letter splits into a base letter plus combining marks, then
 * strips every run of marks; for example "Peñalolén" becomes "Penalolen". The pattern is compiled
 * again on every call.
 */
fun removeDiacritics(str: String): String =
    Pattern.compile("\\p{InCombiningDiacriticalMarks}+")
        .matcher(Normalizer.normalize(str, Normalizer.Form.NFD)).replaceAll("")

/**
 * A case-sensitive substring test anywhere in the string, so "/Stock/" does not match, and a URL
 * that contains both words passes this check and isEditorialUrl.
 */
fun String.isStockUrl(): Boolean = contains("stock")

fun String.isEditorialUrl(): Boolean = contains("editorial")

/**
 * An exact, case-sensitive match against three seller labels; "automotora" or "Agencia " with a
 * trailing space give false.
 */
fun String.isDealerSellerType(): Boolean = when (this) {
    "Automotora", "Concesionaria", "Agencia" -> {
        true
    }

    else -> {
        false
    }
}

/**
 * Relaunches the session's host activity class with the dismissible sign-in extra. Nothing happens
 * when there is no session or host activity, and a null activity means the intent is built but
 * never started or animated.
 */
fun Context.startSignInActivity(activity: FragmentActivity?) {
    getSession()?.hostActivity?.let {
        val signInIntent = Intent(this, it::class.java).apply {
            putExtra("showDismissibleSignIn", true)
        }
        activity?.startActivity(signInIntent)
        activity?.overridePendingTransition(
            AnimResources.g,
            AnimResources.d
        )
    }
}

/**
 * SpannableString(text) copies the current spans, so each URLSpan can be swapped in place for a
 * NoUnderlineUrlSpan with the same URL and range. The result must be assigned back to the view for
 * the change to show. Text with no URL spans is reassigned unchanged.
 */
fun TextView.replaceUrlSpans() {
    val spannableString = SpannableString(text)
    val spans = spannableString.getSpans(0, spannableString.length, URLSpan::class.java)

    for (span in spans) {
        val start = spannableString.getSpanStart(span)
        val end = spannableString.getSpanEnd(span)

        spannableString.removeSpan(span)

        val noUnderlineUrlSpan = NoUnderlineUrlSpan(span.url)
        spannableString.setSpan(noUnderlineUrlSpan, start, end, 0)
    }

    text = spannableString
}

/**
 * A labelRes of 0 means the manifest label is a literal string, read from nonLocalizedLabel; any
 * other value is a string resource resolved through getString.
 */
fun getAppName(): String {
    val appInfo = AppContextProvider.context?.applicationInfo
    return if (appInfo?.labelRes == 0) {
        appInfo!!.nonLocalizedLabel.toString()
    } else {
        AppContextProvider.context?.getString(appInfo!!.labelRes)!!
    }
}

/**
 * Returns the dimension in pixels as a Float, or null when no application context is available.
 */
fun getDimensionValue(dimenId: Int) =
    AppContextProvider.context?.resources?.getDimension(dimenId)

fun MenuItem.menuItemIconTintColor(color: Int) {
    icon?.let {
        // Mutating first gives the icon its own drawable state, so other menu items that share the
        // same drawable are not tinted too; SRC_ATOP keeps the icon's shape and alpha and replaces
        // its colour.
        it.mutate()
        it.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }
}

/**
 * Alias for menuItemIconTintColor; a menu item with no icon is left unchanged.
 */
fun MenuItem.tintMenuItemIcon(color: Int) = menuItemIconTintColor(color)

fun View.setViewMargins(left: Int, top: Int, right: Int, bottom: Int) {
    // The cast needs the view's parent to be a ConstraintLayout; any other layout params throw
    // ClassCastException. Values are in pixels.
    val params = layoutParams as ConstraintLayout.LayoutParams
    params.setMargins(left, top, right, bottom)
    // Reassigning layoutParams makes the view request a new layout, so the new margins take
    // effect.
    layoutParams = params
}

fun routeSiloCallback(
    silo: String,
    onStockUnit: (() -> Unit)?,
    onEditorialUnit: (() -> Unit)?,
    onValuationUnit: (() -> Unit)?
) {
    // Each silo name matches in lowercase or with a leading capital only, and "showroom" counts as
    // stock; an unknown silo or a null callback does nothing.
    when (silo) {
        "showroom", "Showroom", "stock", "Stock" -> onStockUnit?.invoke()
        "editorial", "Editorial" -> onEditorialUnit?.invoke()
        "valuation", "Valuation" -> onValuationUnit?.invoke()
    }
}

fun BottomSheetDialog.setBottomSheetWidth() {
    // Phones keep the default sheet size. On tablets, a configured width of 0 or less falls back
    // to MATCH_PARENT.
    if (this.context.isTablet()) {
        val width =
            this.context.resources.getDimensionPixelSize(DimenResources.b).takeIf {
                it > 0
            } ?: ViewGroup.LayoutParams.MATCH_PARENT
        this.window?.setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}

fun ContainerNavigator?.showOrHideFragment(fragment: BaseFragment) {
    // Only these four fragment types are shown and every other fragment is hidden; a null
    // navigator makes both branches no-ops.
    when (fragment) {
        is StockDetailFragment,
        is BuyResultFragment,
        is BuySearchFragment,
        is EditorialDetailFragment -> {
            this?.showFragment(fragment)
        }

        else -> this?.hideFragment(fragment)
    }
}

/**
 * "chileautos" and any unknown or missing flavor both dismiss.
 */
fun notifyFlavorListener(flavorListener: ActionCallbacks) {
    // A null app config or null settings gives a null flavor, which reaches the else branch.
    // Flavor names are matched case-sensitively.
    val flavor = AppContextProvider.getAppConfig()?.getAppSettings()?.flavor
    when (flavor) {
        "soloautos" -> flavorListener.onSecondaryAction()
        "demotores" -> flavorListener.onPrimaryAction()
        "chileautos" -> flavorListener.onDismiss()
        else -> flavorListener.onDismiss()
    }
}

/**
 * The footer is built in a fixed order: subtitle, dalnoNix list, the first items group's strings,
 * then the message. Each part is added only when its input is non-empty. The sheet cannot be
 * cancelled, so it closes only through its three controls, and it is forced to the expanded state
 * after it is shown.
 */
@SuppressLint("InflateParams")
fun Context.showInfoBottomSheet(
    title: String?,
    subTittle: String?,
    message: String?,
    listDalnoNix: List<DalnoNixViewData>? = null,
    items: List<IconTextItemsSectionViewData>? = null,
    dialogRightButton: String?,
    dialogLeftButton: String?,
    primaryRightCallback: (() -> Unit)?,
    primaryLeftCallback: (() -> Unit)?,
    closeDialogCallback: ((BottomSheetDialog) -> Unit)? = null
) {
    val bottomSheetDialog = BottomSheetDialog(this, StyleResources.h)
    val labelsListBinding = LabelsListBinding.inflate(LayoutInflater.from(this), null, false)
    labelsListBinding.labelTwo.text = title
    if (subTittle.isNotNullOrEmpty()) {
        // Built with AppContextProvider.context rather than the receiver context. Its padding of 5
        // is in raw pixels, not dp.
        val disclaimerLabelTextView = TextView(AppContextProvider.context).apply {
            this.text = subTittle
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            typeface =
                FontLoader.loadFont(context, AppResources.REGULAR_FONT)
            val padding = 5
            setPadding(padding, padding, padding, padding)
        }
        labelsListBinding.footerContainer.addView(disclaimerLabelTextView)
    }
    if (listDalnoNix.isNotNullOrEmpty()) {
        val dalnoNixRecyclerView =
            listDalnoNix?.let {
                // Already checked non-empty above, so a recycler is always created here.
                it.createProofPointRecyclerView(this)
            }
        labelsListBinding.footerContainer.addView(dalnoNixRecyclerView)
    }
    if (items.isNotNullOrEmpty()) {
        val proosAndConsRecyclerView =
            items?.firstOrNull()?.items?.let { itemTitles ->
                itemTitles.createStringRecyclerView(this)
            }
        proosAndConsRecyclerView?.let { labelsListBinding.footerContainer.addView(it) }
    }
    if (message.isNotNullOrEmpty()) {
        val disclaimerTextView =
            MaterialTextView(this).apply {
                layoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // The 20 top margin, the 10 drawable padding and the 10 padding are raw
                        // pixels, not dp.
                        setMargins(0, 20, 0, 0)
                    }
                setBackgroundColor(resolve(context, ColorResources.b))
                setCompoundDrawablesWithIntrinsicBounds(
                    ColorResources2.O,
                    0,
                    0,
                    0
                )
                this.compoundDrawablePadding = 10
                typeface =
                    FontLoader.loadFont(context, QuadResourceIds.c)
                foreground =
                    ContextCompat.getDrawable(
                        context,
                        ColorResources2.H
                    )
                setPadding(10, 10, 10, 10)
                setTextColor(resolve(context, ColorResources.h))
                textSize = 12f
                text = message
            }
        labelsListBinding.footerContainer.addView(disclaimerTextView)
    }
    val closePopUp = labelsListBinding.actionButton
    closePopUp.setOnClickListener {
        // When a close callback is supplied, it receives the dialog and takes over dismissal; the
        // sheet then stays open unless the callback closes it.
        if (closeDialogCallback != null) {
            closeDialogCallback.invoke(bottomSheetDialog)
            return@setOnClickListener
        }
        if (bottomSheetDialog.isShowing) {
            bottomSheetDialog.dismiss()
        }
    }
    val primaryRightButton = labelsListBinding.labelThree
    primaryRightButton.text = dialogRightButton
    // Both pressed and unpressed states map to the same colour, so the text colour does not change
    // on press.
    val textColor =
        ColorStateList(
            arrayOf(intArrayOf(-android.R.attr.state_pressed), intArrayOf(android.R.attr.state_pressed)),
            intArrayOf(
                resolve(this, ColorResources.h),
                resolve(this, ColorResources.h)
            )
        )
    primaryRightButton.setTextColor(textColor)
    primaryRightButton.setVisible()
    primaryRightButton.background = ButtonDrawableFactory.createButtonBackground(
        pressed = false,
        borderColor = resolve(this, ColorResources.h),
        backgroundColor = resolve(this, ColorResources.b),
        cornerRadius = dpToPx(30f).toFloat()
    )
    primaryRightButton.foreground = ContextCompat.getDrawable(this, ColorResources2.H)
    primaryRightButton.setDebouncedClickListener {
        // The callback runs first, and dismiss is skipped if the callback already closed the
        // sheet.
        if (primaryRightCallback != null) {
            primaryRightCallback.invoke()
        }
        if (bottomSheetDialog.isShowing) {
            bottomSheetDialog.dismiss()
        }
    }
    val primaryLeftButton = labelsListBinding.labelOne
    primaryLeftButton.text = dialogLeftButton
    primaryLeftButton.setTextColor(
        resolve(
            this,
            ColorResources.y
        )
    )
    // Same colour for both states, so pressing does not change the left button's text colour.
    val stateList =
        ColorStateList(
            arrayOf(intArrayOf(-android.R.attr.state_pressed), intArrayOf(android.R.attr.state_pressed)),
            intArrayOf(
                resolve(this, ColorResources.y),
                resolve(this, ColorResources.y)
            )
        )
    primaryLeftButton.setTextColor(stateList)
    primaryLeftButton.background = ButtonDrawableFactory.createButtonBackground(
        pressed = false,
        borderColor = resolve(this, ColorResources.h),
        backgroundColor = resolve(this, ColorResources.h),
        cornerRadius = dpToPx(30f).toFloat()
    )
    primaryLeftButton.foreground =
        ContextCompat.getDrawable(
            this,
            ColorResources2.H
        )
    // Same order as the right button: the callback runs, then the sheet is dismissed only if it is
    // still showing.
    primaryLeftButton.setDebouncedClickListener {
        if (primaryLeftCallback != null) {
            primaryLeftCallback.invoke()
        }
        if (bottomSheetDialog.isShowing) {
            bottomSheetDialog.dismiss()
        }
    }
    // Back presses and outside touches are ignored, so the close and two action buttons are the
    // only ways out.
    bottomSheetDialog.setCancelable(false)
    bottomSheetDialog.setContentView(labelsListBinding.root)
    bottomSheetDialog.show()
    // After setContentView and show, the root's parent is the bottom-sheet container that carries
    // the behavior. BottomSheetBehavior.from throws if that parent has none. Forcing
    // STATE_EXPANDED stops tall footers from opening half collapsed.
    val bottomSheetBehavior = BottomSheetBehavior.from(labelsListBinding.root.parent as View)
    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
}

/**
 * Full width and wrap-content height, with 5 px of top and bottom margin; the caller must attach a
 * layout manager and an adapter.
 */
fun createRecyclerView(context: Context) = RecyclerView(context).apply {
    layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    ).apply {
        val padding = 5
        setMargins(0, padding, 0, padding)
    }
}

/**
 * Top-to-bottom vertical list, not reversed, of plain strings.
 */
fun List<String>.createStringRecyclerView(context: Context): RecyclerView {
    val recyclerView = createRecyclerView(context)
    val adapter = StringListAdapter(this)
    recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    recyclerView.adapter = adapter
    return recyclerView
}

/**
 * Same vertical list as the string variant, backed by DetailListAdapter.
 */
fun List<DalnoNixViewData>.createProofPointRecyclerView(context: Context): RecyclerView {
    val recyclerView = createRecyclerView(context)
    val adapter = DetailListAdapter(this)
    recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    recyclerView.adapter = adapter
    return recyclerView
}

// Subtitle of the trade-in section's image-text-button, used as the odometer dialog caption.
private fun findTradeInSubtitle(stockDetailAdapter: DetailSectionAdapter?): String? =
    stockDetailAdapter?.itemList?.let { sections ->
        sections
            .find {
                // The cast is reached only when sectionType is "sectionContainer", and the first
                // container whose widgetId contains the trade-in key wins.
                it.sectionType == "sectionContainer" &&
                        (it as SectionContainerViewData).widgetId?.contains("detailsTradeInSection") == true
            }?.let { containerSection ->
                (containerSection as SectionContainerViewData).items
                    ?.find { it?.sectionType == "imageTextButton" }?.let { imageTextButtonItem ->
                        (imageTextButtonItem as ImageTextButtonSectionViewData).dalsaVo
                            ?.find {
                                // Takes the value of the first styled item tagged as a cell
                                // subtitle; a null at any step yields null.
                                it?.stylingId == StylingDalsaVoID.CELL_SUBTITLE_TEXT.id
                            }?.value
                    }
            }
    }

/**
 * Builds the caption, attaches the shared odometer watcher, and shows a non-cancellable dialog.
 * The positive button is first registered with an empty listener, and then its click handler is
 * replaced after show(). This skips AlertDialog's automatic dismiss on click, so invalid input
 * leaves the dialog open.
 */
fun Context.showOdometerDialog(
    stockDetailAdapter: DetailSectionAdapter?,
    id: String?,
    stockDetailViewModel: StockDetailViewModel,
    layoutInflater: LayoutInflater
) {
    val alertDialogBuilder = AlertDialog.Builder(this)
    val editInputDialogBinding = CaptionInputBinding.inflate(layoutInflater, null, false)
    // When no trade-in subtitle is found, only the caption is shown.
    editInputDialogBinding.captionText.text =
        String.format(
            "%s %s",
            alertDialogBuilder.context.getString(ExtendedResourceIds.u0),
            findTradeInSubtitle(stockDetailAdapter).orEmpty()
        )
    addOdometerTextWatcher(editInputDialogBinding)
    alertDialogBuilder.setView(editInputDialogBinding.root)
    alertDialogBuilder.setCancelable(false)
    alertDialogBuilder.setNegativeButton(
        alertDialogBuilder.context.getString(
            ExtendedResourceIds.j
        )
    ) { dialog, _ -> dialog.dismiss() }
    alertDialogBuilder.setPositiveButton(
        alertDialogBuilder.context.getString(
            ExtendedResourceIds.z1
        )
    ) { _, _ -> }
    val dialog = alertDialogBuilder.show()
    // getButton returns the button only after show(), so this must follow the show call.
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
        // forEachIndexed keeps overwriting, so pageOffset ends at the last matching trade-in
        // section. It is set on every press, even when validation then fails.
        stockDetailAdapter?.itemList?.forEachIndexed { index, sectionViewData ->
            if (sectionViewData.sectionType == "sectionContainer" &&
                (sectionViewData as SectionContainerViewData).widgetId?.contains("detailsTradeInSection") == true
            ) {
                stockDetailViewModel.pageOffset = index
            }
        }
        val odometerInput = editInputDialogBinding.inputField.getInputText()
        // Accepts 1 through 999,999 and requires an id. For example, "0" or an empty field keeps
        // the dialog open without sending anything.
        if (odometerInput.isNotNullOrEmpty() &&
            odometerInput.toInt() in 1..999_999 && id.isNotNullOrEmpty()
        ) {
            stockDetailViewModel.updateOdometer(id ?: "", odometerInput)
            dialog.dismiss()
        }
    }
}

/**
 * Validates on every edit and rewrites the text as its parsed integer. For example, "007" passes,
 * since it parses to 7, and is reset to "7" with the caret at 1. An empty field shows the error,
 * and "0" shows the error but stays "0".
 */
private fun addOdometerTextWatcher(binding: CaptionInputBinding) {
    binding.inputField.apply {
        addTextChangedListener(
            object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    if (isTextWatcherEnabled()) {
                        val getText = s.toString()
                        // 1 until 1_000_000 is the same range the positive buttons accept,
                        // 1..999_999.
                        val limit = 1_000_000
                        binding.inputLayout.apply {
                            if (getText.isNotEmpty() && getText.toInt() in 1 until limit) {
                                error = null
                                isErrorEnabled = false
                            } else {
                                error = context.getString(ExtendedResourceIds.Y)
                                isErrorEnabled = true
                            }
                        }
                        // Re-setting the parsed number drops leading zeros.
                        val output = if (getText.isNotEmpty()) getText.toInt() else getText
                        // setText fires afterTextChanged again on this watcher; clearing the flag
                        // makes that nested call return at once instead of recursing.
                        setTextWatcherEnabled(false)
                        setText(output.toString())
                        // setText resets the caret, so it is moved back to the end of the
                        // rewritten text.
                        setSelection(output.toString().length)
                        setTextWatcherEnabled(true)
                    }
                }
            }
        )
    }
}

/**
 * Same dialog as showOdometerDialog but without the section lookup. A valid value is handed to the
 * callback, and the dialog still dismisses when the callback is null.
 */
fun Context.showUpdateOdometerDialog(
    title: String,
    sendUpdateOdometer: ((String) -> Unit)?,
    layoutInflater: LayoutInflater
) {
    val alertDialogBuilder = AlertDialog.Builder(this)
    val odometerDialogBinding = CaptionInputBinding.inflate(layoutInflater, null, false)
    odometerDialogBinding.captionText.text =
        "${alertDialogBuilder.context.getString(ExtendedResourceIds.u0)} $title"
    addOdometerTextWatcher(odometerDialogBinding)
    alertDialogBuilder.setView(odometerDialogBinding.root)
    alertDialogBuilder.setCancelable(false)
    alertDialogBuilder.setNegativeButton(
        alertDialogBuilder.context.getString(
            ExtendedResourceIds.j
        )
    ) { dialog, _ -> dialog.dismiss() }
    alertDialogBuilder.setPositiveButton(
        alertDialogBuilder.context.getString(
            ExtendedResourceIds.z1
        )
    ) { _, _ -> }
    val dialog = alertDialogBuilder.show()
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
        val odometerInput = odometerDialogBinding.inputField.getInputText()
        // The same 1..999,999 rule as the watcher; out-of-range or empty input keeps the dialog
        // open.
        if (odometerInput.isNotNullOrEmpty() && odometerInput.toInt() in 1..999_999) {
            sendUpdateOdometer?.invoke(odometerInput)
            dialog.dismiss()
        }
    }
}

/**
 * The sheet is shown immediately and returned, so the caller owns it and must dismiss it.
 * Cancelability is left at the dialog's default.
 */
@SuppressLint("InflateParams")
fun Context.createLoadingBottomSheet(): BottomSheetDialog {
    val bottomSheetDialog = BottomSheetDialog(this, StyleResources.h)
    bottomSheetDialog.setContentView(
        LayoutInflater
            .from(this)
            .inflate(LargeResourceIds.B, null, false)
    )
    bottomSheetDialog.show()
    return bottomSheetDialog
}

/**
 * Both buttons run their callback and then dismiss the dialog if it is still showing. Back presses
 * and outside touches are disabled. Only the "no" button's text colour changes when pressed.
 */
@SuppressLint("InflateParams")
fun Context.showConfirmDialog(
    title: String?,
    disclaimer: String?,
    yesButtonTitle: String?,
    noButtonTitle: String?,
    yesActionCallback: () -> Unit,
    noActionCallback: () -> Unit,
    closeDialogCallback: ((AppCompatAlertDialog) -> Unit)? = null
) {
    val fourTextDialogBinding = FourTextBinding.inflate(LayoutInflater.from(this), null, false)
    val alertDialog =
        ConfirmDialogBuilder(this, StyleResources.k)
            .setView(fourTextDialogBinding.root).create()
    alertDialog.apply {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }
    fourTextDialogBinding.run {
        footerText.text = title
        priceText.text = disclaimer
        titleText.run {
            text = yesButtonTitle
            setTextColor(
                resolve(
                    this@showConfirmDialog,
                    ColorResources.y
                )
            )
            applyBackground(
                backgroundColor = resolve(this@showConfirmDialog, ColorResources.h),
                cornerRadius = dpToPx(30f).toFloat(),
                pressedColor = resolve(this@showConfirmDialog, ColorResources.b)
            )
            setDebouncedClickListener {
                yesActionCallback.invoke()
                if (alertDialog.isShowing) {
                    alertDialog.dismiss()
                }
            }
        }
        subtitleText.run {
            val textColour =
                ColorStateList(
                    arrayOf(
                        intArrayOf(-android.R.attr.state_pressed),
                        intArrayOf(android.R.attr.state_pressed)
                    ),
                    intArrayOf(
                        resolve(this@showConfirmDialog, ColorResources.h),
                        resolve(this@showConfirmDialog, ColorResources.i)
                    )
                )
            text = noButtonTitle
            setTextColor(textColour)
            applyBackground(
                backgroundColor = resolve(this@showConfirmDialog, ColorResources.x),
                cornerRadius = dpToPx(30f).toFloat(),
                pressedColor = resolve(this@showConfirmDialog, ColorResources.b)
            )
            setDebouncedClickListener {
                noActionCallback.invoke()
                if (alertDialog.isShowing) {
                    alertDialog.dismiss()
                }
            }
        }
        // Shown only after every view in the binding has been filled in and wired.
        alertDialog.show()
    }
}

/**
 * The action button takes its text and colours from buttonViewData. A null style leaves the
 * layout's default colours. Color.parseColor throws IllegalArgumentException for a string it
 * cannot parse.
 */
@SuppressLint("InflateParams")
fun Context.showButtonDialog(
    title: String?,
    message: String?,
    buttonViewData: ButtonViewData?,
    continueCallback: () -> Unit,
    closeDialogCallback: ((AppCompatAlertDialog) -> Unit)?
) {
    val layoutInflater = LayoutInflater.from(this)
    val iconTextBinding = IconTextBinding.inflate(layoutInflater, null, false)
    val alertDialog =
        ConfirmDialogBuilder(this, StyleResources.k)
            .setView(iconTextBinding.root).create()
    alertDialog.apply {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }
    val styleViewData = buttonViewData?.styleViewData
    iconTextBinding.run {
        footerText.text = title
        subtitleText.text = message
        // The icon acts as the close control; a supplied close callback receives the dialog and
        // takes over dismissal.
        iconImage.setOnClickListener {
            if (closeDialogCallback != null) {
                closeDialogCallback.invoke(alertDialog)
                return@setOnClickListener
            }
            if (alertDialog.isShowing) {
                alertDialog.dismiss()
            }
        }
        titleText.run {
            text = buttonViewData?.title
            // Text and background colours are applied independently, so either one may be set
            // without the other.
            val textColor = styleViewData?.getTextColour()?.normalizeHexColor()
            textColor?.let { setTextColor(Color.parseColor(it)) }
            val backgroundColor = styleViewData?.getBackgroundColour()?.normalizeHexColor()
            backgroundColor?.let {
                applyBackground(
                    backgroundColor = Color.parseColor(it),
                    cornerRadius = dpToPx(30f).toFloat()
                )
            }
            setDebouncedClickListener {
                continueCallback.invoke()
                if (alertDialog.isShowing) {
                    alertDialog.dismiss()
                }
            }
        }
        alertDialog.show()
    }
}

fun ImageView.loadImageWithSize(
    url: String,
    width: Int? = null,
    height: Int? = null
) {
    // Requires a session: the !! throws NullPointerException when the session or its screenDensity
    // is null.
    val session = this.context?.getSession()
    val favouriteHeartPlaceholder =
        ContextCompat.getDrawable(
            context,
            session?.screenDensity!!
        )?.apply {
            setTint(
                resolve(
                    context,
                    ColorResources.n
                )
            )
        }
    val placeholder =
        ContextCompat.getDrawable(
            context,
            ColorResources2.q
        )
    // Missing width or height falls back to the view's current size, which is 0 before layout. The
    // loading placeholder is tinted, the error drawable is not, and skipping the memory cache
    // means each load is decoded from the disk cache or fetched from the network.
    Glide
        .with(context)
        .load(
            ImageUtils.buildImageUrl(
                url = url,
                width = width ?: this.width,
                height = height ?: this.height
            )
        )
        .placeholder(favouriteHeartPlaceholder)
        .error(placeholder)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .priority(Priority.HIGH)
        .skipMemoryCache(true)
        .transition(GenericTransitionOptions.with(AnimResources.c))
        .into(this)
}

/**
 * Loads with the view's own measured width and height.
 */
fun ImageView.loadImageWithSizeDefaults(url: String) = loadImageWithSize(url)

fun ImageView.loadImageWithPlaceholder(url: String) {
    val session = context?.getSession()
    // valueOrDefault supplies ColorResources2.s as the placeholder id when the session's
    // screenDensity is unavailable, so this variant does not throw without a session.
    val placeholderResId = session?.screenDensity.valueOrDefault(ColorResources2.s)
    val placeholder =
        ContextCompat.getDrawable(
            context,
            placeholderResId
        )?.apply {
            setTint(
                resolve(
                    context,
                    ColorResources.n
                )
            )
        }
    // Loads the raw URL without size parameters; onlyRetrieveFromCache(false) allows a network
    // fetch when the disk cache misses.
    Glide
        .with(context)
        .load(url)
        .placeholder(placeholder)
        .error(ColorResources2.s)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .priority(Priority.HIGH)
        .onlyRetrieveFromCache(false)
        .skipMemoryCache(true)
        .transition(GenericTransitionOptions.with(AnimResources.c))
        .into(this)
}

/**
 * Cross-fades the raw URL into the view with no placeholder or error drawable, and returns Glide's
 * target.
 */
fun ImageView.loadImageTarget(url: String) =
    Glide
        .with(context)
        .load(url)
        .onlyRetrieveFromCache(false)
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(this)
