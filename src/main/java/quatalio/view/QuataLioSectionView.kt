/*
 * Section view that inflates a text pair layout into itself and binds a QuataLioViewModel to it.
 * bindData wraps the section data in a new view model and goes through bindViewModel.
 * bindViewModel passes the model to the base class and stores it. It registers the action observer
 * when there is a lifecycle owner, sets the model as the layout's view data, and then styles the
 * title from the button style data.
 */
package quatalio.view

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import app.databinding4.TextPairSectionBinding
import app.events.EventObserver2
import app.extensions.normalizeHexColor
import sectionview.BaseSectionView
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.retailbasemodule.common.viewdata.quatalio.QuataLioSectionVD
import au.com.sollatra.retailbasemodule.utils.applyBackground
import externalaction.DriverAction.QuataLioAction
import retail.quatalio.viewmodel.QuataLioViewModel

class QuataLioSectionView : BaseSectionView {
    private var binding: TextPairSectionBinding? = null
    /**
     * Starts as a default-built view model and is replaced on every bindViewModel call, including
     * by null.
     */
    private var viewModel: QuataLioViewModel? = QuataLioViewModel()

    constructor(context: Context) : super(context) {
        initView()
    }


    private fun initView() {
        val inflater = LayoutInflater.from(context)
        // Inflated with this view as parent for layout params but not attached; the root goes to
        // setContentView.
        binding = TextPairSectionBinding.inflate(inflater, this, false)
        setContentView(binding?.root)
    }

    fun bindData(data: QuataLioSectionVD?, lifecycleOwner: LifecycleOwner?, observer: EventObserver2<QuataLioAction>? = null) {
        bindViewModel(QuataLioViewModel(data), lifecycleOwner, observer)
    }

    /**
     * Bind the [QuataLioViewModel] to the layout.
     *
     * @param sectionViewModel the [QuataLioViewModel] to bind
     * @param lifecycleOwner the [LifecycleOwner] for observing data change
     * @see viewModel
     */
    fun bindViewModel(sectionViewModel: QuataLioViewModel?, lifecycleOwner: LifecycleOwner?, observer: EventObserver2<QuataLioAction>?) {
        super.setViewModel(sectionViewModel)
        viewModel = sectionViewModel
        // The observer is registered only when both a lifecycle owner and a model are given; a
        // null observer is passed on as is.
        if (lifecycleOwner != null && sectionViewModel != null) {
            sectionViewModel.observeAction(lifecycleOwner, observer)
        }
        binding?.setViewData(viewModel)
        val styleViewData = viewModel?.sectionData?.buttonVD?.styleViewData

        binding?.let {
            it.titleView.apply {
                // Color.parseColor throws on a null or unparseable string, so each colour is parsed
                // only when present, and the colours present must be valid after normalizing.
                styleViewData?.textColour?.normalizeHexColor()?.let { setTextColor(Color.parseColor(it)) }
                val background = styleViewData?.backgroundColour?.normalizeHexColor()
                val border = styleViewData?.borderColour?.normalizeHexColor()
                // Background and border are applied together, only when both are present. If
                // either is missing, neither is applied and the title keeps its layout background.
                // The last argument is 30 dp converted to pixels as a float.
                if (background != null && border != null) {
                    applyBackground(Color.parseColor(background), Color.parseColor(border),  30.dpToPx().toFloat())
                }
            }
        }
    }
}
