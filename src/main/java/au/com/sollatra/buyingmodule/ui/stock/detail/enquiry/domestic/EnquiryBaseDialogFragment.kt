package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

/**
 * Base of the stock's enquiry dialogs. Their newInstance puts the stock id ("arg_id"), the button
 * that opened the dialog ("arg_initiator_button_data") and the page tracking
 * ("arg_page_tracking_data") in the arguments; onCreate hands them to [enquiryViewModel].
 */
abstract class EnquiryBaseDialogFragment : DialogFragment() {

    /** The enquiry's data, kept across configuration changes. */
    class EnquiryDialogViewModel : ViewModel() {
        var networkId: String? = null
        var initiatorButtonData: ButtonViewData? = null
        var pageTrackingData: TrackingViewData? = null

        fun initiatorButtonData(): ButtonViewData? = initiatorButtonData
    }

    private var viewModel: EnquiryDialogViewModel? = null

    fun enquiryViewModel(): EnquiryDialogViewModel =
        viewModel ?: androidx.lifecycle.ViewModelProvider(this)[EnquiryDialogViewModel::class.java].also { viewModel = it }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model = enquiryViewModel()
        arguments?.let { args ->
            model.networkId = args.getString("arg_id")
            model.initiatorButtonData = args.getSerializable("arg_initiator_button_data") as? ButtonViewData
            model.pageTrackingData = args.getSerializable("arg_page_tracking_data") as? TrackingViewData
        }
    }

    /**
     * Shows [view] only when [isVisible]; with [buttonViewData] a text view also takes the
     * button's title.
     */
    fun setupButtonVisibility(buttonViewData: ButtonViewData?, isVisible: Boolean, view: View) {
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
        val title = buttonViewData?.title
        if (title != null && view is TextView) view.text = title
    }
}
