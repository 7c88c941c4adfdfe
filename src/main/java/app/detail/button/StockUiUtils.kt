/*
 * Static helpers for the stock detail and refinement screens. They style views (tab labels,
 * enabled state, rounded borders, list item margins), convert between dp and px, parse sms: URLs,
 * format numbers and build intents for dialing, sharing and the in-app web view. They also open
 * the enquiry form dialog or create the web enquiry fragment. The object holds no state. The
 * margin setters go through dpToPx and the two private boundary checks, which look at the
 * neighbouring item in a refinement list. showEnquiryForm hands navigateForAction a callback,
 * which passes the created dialog to attachEnquiryDialog for display.
 */
package app.detail.button

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ShareCompat
import androidx.fragment.app.DialogFragment
import app.options.sheet.DialogNavigator
import app.resources2.AnimResources
import app.resources2.ColorResources
import app.resources2.ExtendedResourceIds
import app.resources2.LargeResourceIds
import app.resources2.QuadResourceIds
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.sectionview.enquiryFormDialog.ShowEnquiryFormDialogActionVD
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.buyingmodule.navigationmanager.navigateForAction
import au.com.sollatra.buyingmodule.ui.stock.detail.StockDetailFragment
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.EnquiryLinkViewModel
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.WebEnquiryFragment
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.enquiryForm.EnquiryFormDialogFragment
import au.com.sollatra.buyingmodule.ui.stock.gardaVan.model.RefinementResultItemDataView
import au.com.sollatra.retailbasemodule.sectionview.enquiry.viewmodel.EnquiryFormDialogViewModel
import com.google.android.material.tabs.TabLayout
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import colors.ColorResolver
import fonts.FontLoader
import router.Router
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

@Instrumented
object StockUiUtils {

    /**
     * Apply the tab style to the tab layout
     *
     */
    @JvmStatic
    internal fun Activity.applyTabStyle(tabLayout: TabLayout) {
        // Font and colour are resolved once and shared by every tab's label.
        val tabFont =
            FontLoader.load(this, QuadResourceIds.fontFamily)
        val tabTextColor =
            ColorResolver.resolve(this, ColorResources.tabTextColor)
        val tabCount = tabLayout.tabCount
        for (position in 0 until tabCount) {
            // A fresh view is inflated for each tab, and its root must be a TextView or the cast
            // below throws ClassCastException.
            val contentView = LayoutInflater.from(this).inflate(LargeResourceIds.tabItemLayout, null)
            val textView = contentView as TextView
            textView.typeface = tabFont
            textView.isSingleLine = true
            // Marquee scrolling only runs while the TextView is selected, and a repeat limit of -1
            // makes it loop forever.
            textView.isSelected = true
            textView.ellipsize = TextUtils.TruncateAt.MARQUEE
            textView.marqueeRepeatLimit = -1
            textView.setTextColor(tabTextColor)
            // A lone tab is aligned to the start, while two or more are centred; tabs that
            // getTabAt cannot find are skipped.
            textView.gravity = if (tabCount <= 1) Gravity.START else Gravity.CENTER
            tabLayout.getTabAt(position)?.setCustomView(textView)
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in rather than placing the call. A null
     * activity means nothing is started.
     */
    @JvmStatic
    fun dialPhone(activity: Activity?, phone: String) {

        var errorMsg: String? = null
        try {
            Intent(android.content.Intent.ACTION_DIAL, Uri.parse("tel:$phone")).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }.also { intent ->
                activity?.startActivity(intent)
            }
        } catch (e: ActivityNotFoundException) {
            // ActivityNotFoundException (no dialer app) is caught before the general Throwable, so
            // each case shows its own message resource in a short toast.
            e.printStackTrace()
            errorMsg = activity?.getString(ExtendedResourceIds.dialNotFoundMessage)
            Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show()

        } catch (e: Throwable) {
            e.printStackTrace()
            errorMsg = activity?.getString(ExtendedResourceIds.dialErrorMessage)
            Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * This method converts dp unit to equivalent pixels, we are assuming in density dpi 160 on each dimension
     *
     * @param dp      A value in dp (density independent pixels) unit. Which we need to convert into pixels
     * @param context Context to get resources and device specific display metrics
     * @return A float value to represent pixels equivalent to dp according to device
     */
    @JvmStatic
    fun dpToPx(dp: Float, context: Context): Float {
        // Scales by densityDpi / 160, converted to float first so the ratio is not truncated. For
        // example, at 480 dpi the factor is 3, so 8 dp gives 24 px.
        return dp * (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

    /**
     * This method converts device specific pixels to density independent pixels.
     *
     * @param px      A value in px (pixels) unit. Which we need to convert into db
     * @param context Context to get resources and device specific display metrics
     * @return A float value to represent dp equivalent to px value
     */
    @JvmStatic
    fun pxToDp(px: Float, context: Context): Float {
        val resources = context.resources
        val metrics = resources.displayMetrics
        // Every call logs the converted value at error level, then returns the same inverse of
        // dpToPx: 24 px at 480 dpi gives 8 dp.
        LogInstrumentation.e("DP", "" + px / (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT))
        return px / (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

    /**
     * Number format for the locale given by the string resources, without fraction digits.
     */
    @JvmStatic
    fun Context.getWholeNumberFormat(): NumberFormat? {
        // The locale's language and country both come from string resources, so grouping and
        // separators follow that locale, not the device's.
        val numberFormat = NumberFormat.getInstance(
            Locale(getString(ExtendedResourceIds.localeLanguage), getString(ExtendedResourceIds.localeCountry))
        )
        // Setting both the minimum and maximum fraction digits to 0 formats every value as a whole
        // number, e.g. 1234.7 formats as 1235, with grouping per the locale.
        numberFormat?.maximumFractionDigits = 0
        numberFormat?.minimumFractionDigits = 0
        return numberFormat
    }

    /**
     * Turns double-encoded line breaks into single-encoded ones, dropping a trailing one.
     */
    @JvmStatic
    fun normalizeEncodedLineBreaks(message: String): String {
        // Only a lowercase trailing "%250a" is dropped, and this happens before the replacements.
        // For example, "Hi%250aYou%250a" becomes "Hi%250aYou" and then "Hi%0AYou". A trailing
        // "%250A" is kept and converted.
        return message.removeSuffix("%250a")
            .replace("%250A", "%0A")
            .replace("%250a", "%0A")
    }

    @JvmStatic
    fun Activity.getScreenWidthDp(): Float {
        val displayMetrics = DisplayMetrics()
        // getMetrics fills widthPixels in physical pixels, which pxToDp then converts, e.g. 1080
        // px at 480 dpi gives 360 dp.
        windowManager
            .defaultDisplay
            .getMetrics(displayMetrics)
        return pxToDp(displayMetrics.widthPixels.toFloat(), this)
    }

    @JvmStatic
    fun extractSmsBody(smsUrl: String): String {
        // Splitting at the first '?' only keeps any later '?' inside the query. For example,
        // "sms:123?body=Hi%20there&x=1" yields body "Hi%20there".
        val parts = smsUrl.split("?", limit = 2)
        val params = parts.getOrNull(1)?.split("&")
        val bodyParam = params?.find { it.startsWith("body=") }
        // The value is returned still percent-encoded. A URL with no query or no body= parameter
        // gives an empty string.
        return bodyParam?.removePrefix("body=")?:""
    }

    @JvmStatic
    fun extractSmsNumber(smsUrl: String): String {
        // split always returns at least one element, so index 0 exists. For example,
        // "sms:123?body=x" gives "123", and a URL without the "sms:" prefix keeps its text
        // unchanged.
        return smsUrl.split("?",limit = 2)[0].removePrefix("sms:")
    }

    @JvmStatic
    fun showEnquiryForm(
        networkId: String?,
        silo: String?,
        title: String?,
        apiQuery: String?,
        isPrivate: Boolean?,
        subPageTrackingViewData: TrackingViewData?,
        isGTS: Boolean,
        mStockDetailDataShareViewModel: EnquiryLinkViewModel,
        enquiryFormDialogViewModel: EnquiryFormDialogViewModel,
        stockDetailFragment: StockDetailFragment,
        requestCode: Int
    ) {
        val enquiryFormDialogAction = ShowEnquiryFormDialogActionVD().apply {
            // The fields are only filled when the dialog view model already has form parameters.
            // Otherwise the action keeps its defaults.
            if(enquiryFormDialogViewModel.formParams!=null){
                this.networkId = networkId
                this.silo = silo
                this.title = title
                this.apiQuery = apiQuery
                // isDealer is true only when isPrivate is exactly false, so a null isPrivate gives
                // false.
                this.isDealer = isPrivate == false
                this.enquiryFormTrackingVD = subPageTrackingViewData
                this.isGTS = isGTS
            }
        }

        // navigateForAction receives a callback that gets the created DialogFragment and forwards
        // it, with the shared view model and the host fragment, to attachEnquiryDialog.
        navigateForAction(enquiryFormDialogAction,
            { fragment -> attachEnquiryDialog(mStockDetailDataShareViewModel,stockDetailFragment,fragment) },
            stockDetailFragment,requestCode = requestCode
        )
    }

    @JvmStatic
    private fun attachEnquiryDialog(
        dataShareViewModel: EnquiryLinkViewModel,
        fragment: StockDetailFragment,
        dialog: DialogFragment
    ) {

        // The cast throws ClassCastException if the created dialog is not an
        // EnquiryFormDialogFragment.
        val enquiryFormDialogFragment = dialog as EnquiryFormDialogFragment
        // The shared view model is assigned before show, so the dialog already has it when it is
        // displayed through the host fragment's parent FragmentManager.
        enquiryFormDialogFragment.mStockDetailDataShareViewModel = dataShareViewModel
        val fragmentManager = fragment.getParentFragmentManager()
        DialogNavigator.show(enquiryFormDialogFragment, fragmentManager)
    }

    /**
     * Utility function to create a plain text share intent.
     *
     * @param activity activity to build the intent from
     * @param text text to share
     * @param subject subject of the shared text
     * @return created intent
     */
    @JvmStatic
    fun createShareIntent(
        activity: Activity,
        text: String,
        subject: String
    ): Intent {
        // Builds a plain-text send wrapped in a system chooser, and both flags are added to the
        // chooser intent itself.
        return ShareCompat.IntentBuilder(activity)
            .setType("text/plain")
            .setChooserTitle("Share text with: ")
            .setText(text)
            .setSubject(subject)
            .createChooserIntent()
            .addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    @JvmStatic
    fun Context.createWebViewIntent(
        url: String,
        needDownloadPermission: Boolean = false, isPdf: Boolean = false
    ): Intent? {

        // The bundle produced by the custom enter/exit animation options is reused as the extras
        // container, so the three keys below sit beside the animation entries.
        val extras = android.app.ActivityOptions.makeCustomAnimation(
            this,
            AnimResources.enterAnim,
            AnimResources.exitAnim
        ).toBundle()

        extras.putString("url", url)
        extras.putBoolean("needDownloadPermission", needDownloadPermission)
        extras.putBoolean("isPdf", isPdf)

        return Router.createIntent(
            this,
            "app://buying/webViewActivity",
            extras,
            arrayOf(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    @JvmStatic
    fun createWebEnquiryFragment(
        url: String,
        networkId: String,
        silo: String,
        apiQuery: String? = null,
        isPrivate: Boolean? = false,
        buttonViewData: ButtonViewData? = null,
        subPageTrackingViewData: TrackingViewData? = null
    ): WebEnquiryFragment {

        // The fifth argument is true only when isPrivate is exactly false. With the default false
        // it is true, and with null it is false.
        return WebEnquiryFragment.newInstance(
            networkId,
            url,
            apiQuery,
            silo,
            isPrivate == false,
            buttonViewData,
            subPageTrackingViewData
        )
    }

    @JvmStatic
    private fun isCategoryBoundaryAfter(
        position: Int,
        refinementResultItems: List<RefinementResultItemDataView?>?
    ): Boolean {
        // True only for positions from 1 to size-2 whose next item has a categoryItemDataView and
        // whose next item's shouldCollapseValue is not true (null, false, or no categoryDataView).
        // For example, with 5 items, positions 0 and 4 always give false and position 2 checks
        // item 3. The !! on the list is only reached when position > 0.
        return position > 0 &&
                position < refinementResultItems!!.size - 1 &&
                refinementResultItems[position + 1]!!.categoryItemDataView != null &&
                (refinementResultItems[position + 1]!!.categoryDataView?.shouldCollapseValue == null ||
                        refinementResultItems[position + 1]!!.categoryDataView?.shouldCollapseValue != true)
    }

    @JvmStatic
    private fun isCategoryBoundaryBefore(
        position: Int,
        refinementResultItems: List<RefinementResultItemDataView?>?
    ): Boolean {
        // Mirror of isCategoryBoundaryAfter that checks the previous item. The same upper bound
        // applies, so the last position also returns false even though only position-1 is read.
        return position > 0 &&
                position < refinementResultItems!!.size - 1 &&
                refinementResultItems[position - 1]!!.categoryItemDataView != null &&
                (refinementResultItems[position - 1]!!.categoryDataView?.shouldCollapseValue == null ||
                        refinementResultItems[position - 1]!!.categoryDataView?.shouldCollapseValue != true)
    }

    @JvmStatic
    fun TextView.setEnabledStyle(available: Boolean) {
        // The enabled flag, text colour and alpha change together: full opacity when available,
        // half when not.
        isEnabled = available
        if (available) {
            setTextColor(ColorResolver.resolve(context, ColorResources.enabledTextColor))
            alpha = 1f
        } else {
            setTextColor(ColorResolver.resolve(context, ColorResources.disabledTextColor))
            alpha = .5f
        }
    }

    @JvmStatic
    fun ConstraintLayout.setVerticalMargins(context: Context, margin: Float) {
        // Replaces the view's layout params with new MATCH_PARENT by WRAP_CONTENT ones, so any
        // constraints or side margins set earlier are dropped. Margins are in dp, and toInt
        // truncates the px value, e.g. 5 dp at 240 dpi gives 7.5, which becomes 7 px.
        val param = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        param.setMargins(
            0,
            dpToPx(margin, context).toInt(),
            0,
            dpToPx(margin, context).toInt()
        )
        layoutParams = param
    }


    @JvmStatic
    fun ConstraintLayout.setRefinementItemSpacing(
        context: Context,
        position: Int,
        refinementResultItems: List<RefinementResultItemDataView?>?
    ) {
        // Uses fresh params like setVerticalMargins. The top is always 8 dp, and the bottom drops
        // to 0 when the next item starts a non-collapsed category.
        val param = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val topMargin = dpToPx(8f, context).toInt()

        var bottomMargin = 8f
        if (isCategoryBoundaryAfter(position, refinementResultItems)) bottomMargin = 0f

        param.setMargins(
            0,
            topMargin,
            0,
            dpToPx(bottomMargin, context).toInt()
        )
        layoutParams = param
    }

    // region Binding

    @JvmStatic
    fun View.setBackgroundBorder(
        backgroundColor: Int?,
        borderColor: Int?,
        width: Int = 1,
        cornerRadius: Float = 15f
    ) {
        // Fill and stroke are applied only for non-null colours, so a null backgroundColor leaves
        // the rectangle unfilled. Stroke width and corner radius are in pixels, not dp.
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE
        shape.cornerRadius = cornerRadius
        backgroundColor?.let { shape.setColor(backgroundColor) }
        borderColor?.let { shape.setStroke(width, borderColor) }
        background = shape
    }

    @JvmStatic
    fun ConstraintLayout.setRefinementItemMargins(
        context: Context,
        position: Int,
        refinementResultItems: List<RefinementResultItemDataView?>?
    ) {
        // Top and bottom are 5 dp each. Each side drops to 0 independently when the neighbouring
        // item on that side is a non-collapsed category.
        val param = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        var topMargin = 5f
        if (isCategoryBoundaryBefore(position, refinementResultItems)) topMargin = 0f

        var bottomMargin = 5f
        if (isCategoryBoundaryAfter(position, refinementResultItems)) bottomMargin = 0f

        param.setMargins(
            0,
            dpToPx(topMargin, context).toInt(),
            0,
            dpToPx(bottomMargin, context).toInt()
        )
        layoutParams = param
    }

    @JvmStatic
    fun formatPriceComma(value: Double) : String {
        // The US number format defaults to at most three fraction digits and '.' as the decimal
        // separator, e.g. 1234567.891 gives "1,234,567.891".
        val formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
        // decimalFormatSymbols returns a copy, so the changed symbols only take effect when set
        // back on the formatter.
        val symbols = formatter.decimalFormatSymbols
        symbols.groupingSeparator = ','
        formatter.decimalFormatSymbols = symbols
        return formatter.format(value)
    }

    @JvmStatic
    fun formatPriceDot(value: Double) : String {
        val formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
        val symbols = formatter.decimalFormatSymbols
        // Grouping uses '.' and decimals use ',', so 1234567.0 gives "1.234.567".
        symbols.groupingSeparator = '.'
        // Both separators are swapped on the copied symbols, e.g. 1234.5 gives "1.234,5".
        symbols.decimalSeparator = ','
        formatter.decimalFormatSymbols = symbols
        return formatter.format(value)
    }


    // endregion

}
