/*
 * Renders a dealer-cell section whose one action button, when tapped, sends a SelraNo to a
 * registered listener. setSectionData stores the listener and builds a fresh view model from the
 * section data. applyViewModel then resolves a background colour, pushes the model into the base
 * view and the data binding, sets the button container padding by section type, and installs the
 * click handler. The handler reads the stored view model when it is tapped, not when it is set up.
 * When isForm is true, the SelraNo is first mapped through EmailEvviLiaMapper using the query,
 * network, silo and privacy values captured at setup.
 */
package au.com.sollatra.retailbasemodule.sectionview.dealerCellEnquire

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import app.cache.ColorRes
import app.cache.DimenRes
import databinding.DealerCellEnquireBinding
import app.extensions.disableBriefly
import app.extensions.normalizeHexColor
import app.mapper.detail.EmailEvviLiaMapper
import app.retail.dealercell.DealerCellEnquireViewModel
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.retailbasemodule.common.viewdata.detail.dealerCellEnquire.DealerCellSectionType
import au.com.sollatra.retailbasemodule.common.viewdata.detail.dealerCellEnquire.DealerCellSectionVD
import au.com.sollatra.retailbasemodule.utils.applyBackground
import com.newrelic.agent.android.instrumentation.Instrumented
import colors.ColorResolver
import baseview.BaseSectionView

@Instrumented
class DealerCellViewComponent : BaseSectionView {

    /**
     * Replaced on each setSectionData call; when it is null a tap is still tracked but nobody is
     * notified.
     */
    private var listener: DealerCellActionListener? = null
    /**
     * Starts as a view model with no section data and is replaced in applyViewModel; the click
     * handler reads this field rather than the method parameter.
     */
    private var viewModel = DealerCellEnquireViewModel()
    /**
     * Filled by inflateBinding from both constructors; later code reaches it through safe calls.
     */
    private var binding: DealerCellEnquireBinding? = null

    constructor(context: Context) : super(context) {
        inflateBinding()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateBinding()
    }

    /**
     * Inflates with attachToParent true, so the layout root is added to this view without a
     * separate addView.
     */
    private fun inflateBinding() {
        binding = DealerCellEnquireBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    /**
     * Every call builds a new view model from data and reapplies colour, padding and a new click
     * listener; the defaults give a non-form section that sends the raw SelraNo.
     */
    fun setSectionData(
        data: DealerCellSectionVD,
        apiQuery: String? = null,
        networkId: String? = null,
        silo: String? = null,
        isPrivate: Boolean? = false,
        isForm: Boolean = false,
        dealerCellViewListener: DealerCellActionListener? = null,
    ) {

        this.listener = dealerCellViewListener

        applyViewModel(
            viewModel = DealerCellEnquireViewModel(data),
            apiQuery,
            networkId,
            silo,
            isPrivate,
            isForm,
        )
    }

    private fun applyViewModel(
        viewModel: DealerCellEnquireViewModel,
        apiQuery: String?,
        networkId: String?,
        silo: String?,
        isPrivate: Boolean?,
        isForm: Boolean,
    ) {
        // The colour is resolved through ColorResolver for this view's context and stored on the
        // view model before the base view and binding receive it.
        val backgroundColor =
            when (viewModel.dealerCellSection?.dealerCellSectionType) {

                DealerCellSectionType.DEALER_CELL_QUOTE ->
                    ColorResolver.resolve(context, ColorRes.dealerCellBackground)

                else ->
                    ColorResolver.resolve(context, ColorRes.dealerCellBackground)
            }

        viewModel.setSectionBackgroundColor(backgroundColor)

        // The base view receives the model before the binding does.
        super.setViewModel(viewModel)

        // Stored before the click listener is created, so a tap reads the model from the most
        // recent call.
        this@DealerCellViewComponent.viewModel = viewModel
        binding?.apply {

            setViewModel(viewModel)

            // QUOTE applies the dimension padding on all four sides and ENQUIRE clears it to zero;
            // a null section or any other type leaves the padding as it was.
            when (this@DealerCellViewComponent.viewModel.dealerCellSection?.dealerCellSectionType) {
                DealerCellSectionType.DEALER_CELL_QUOTE -> {
                    val padding =
                        resources.getDimension(DimenRes.dealerCellButtonPadding).toInt()
                    buttonContainer.setContentPadding(padding, padding, padding, padding)
                }

                DealerCellSectionType.DEALER_CELL_ENQUIRE -> {
                    buttonContainer.setContentPadding(0, 0, 0, 0)
                }

                else -> {
                }
            }

            actionButton.setOnClickListener {
                // The mapping runs on each tap, with the values captured from the setSectionData
                // call that installed this listener.
                val actionData = if (isForm) {
                    EmailEvviLiaMapper(
                        apiQuery = apiQuery,
                        networkId = networkId,
                        silo = silo,
                        isPrivate = isPrivate,
                    ).executeMapping(type = this@DealerCellViewComponent.viewModel.selraNo)

                } else {
                    this@DealerCellViewComponent.viewModel.selraNo
                }

                // Disabled briefly so repeated fast taps do not track and notify more than once.
                actionButton.disableBriefly()
                this@DealerCellViewComponent.viewModel.apply {
                    tracker.trackClick(
                        trackingData = trackingViewData
                    )
                }
                // Receives whichever value was chosen above: the mapped SelraNo for forms,
                // otherwise the view model's own.
                listener?.onActionClick(actionData)
            }
        }
    }

    /**
     * Parses the hex colours in styleViewData after normalising them and applies a text colour and
     * a bordered background to the given view; it does nothing when styleViewData is null.
     */
    private fun setActionButtonStyle(textView: TextView) {
        viewModel.styleViewData?.run {
            textView.setTextColor(Color.parseColor(this.textColour?.normalizeHexColor()))

            var backgroundColor = Color.parseColor(this.backgroundColour?.normalizeHexColor())
            var borderColor = Color.parseColor(this.borderColour?.normalizeHexColor())
            var borderWidth = dpToPx(dp = 30)

            applyBackground(
                view = textView,
                bgColor = backgroundColor,
                borderColor = borderColor,
                borderWidth = borderWidth
            )

        }
    }

    /**
     * The host implements this to receive the SelraNo produced by a tap on the action button.
     */
    interface DealerCellActionListener {
        fun onActionClick(selraNo: SelraNo?)
    }
}
