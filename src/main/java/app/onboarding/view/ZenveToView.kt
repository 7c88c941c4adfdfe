/*
 * Custom section view that inflates a header layout into itself and centres it in a RelativeLayout
 * parent. Binding hands a ZenveToSectionViewModel to the data binding, turns each feature into an
 * inflated TextView in the action row, and wires a container click that sends the model's action
 * first to the tracker, then to the listener. bindSections binds each list item in turn onto this
 * same view, so each bind replaces the last and only the final item stays shown. The binding is
 * created in the constructor, so the bind calls rely on that having run.
 */
package app.onboarding.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import app.base.sectionview.BaseSectionView
import app.cache.LayoutIds
import app.databinding4.DetailHeaderBinding
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.sectionview.elrorel.model.FeatureViewData
import au.com.sollatra.basemodule.tracking.Tracker
import au.com.sollatra.basemodule.tracking.TrackingHelper
import au.com.sollatra.retailbasemodule.sectionview.zenveto.model.ZenveToViewData

class ZenveToView :
    BaseSectionView {

    private var binding: DetailHeaderBinding? = null
    private var listener: OnboardingListener? = null
    /**
     * Public and replaceable, so callers can set another TrackingHelper; it defaults to a new
     * Tracker.
     */
    var baseTracker: TrackingHelper = Tracker()
    private var sectionViewModel: ZenveToSectionViewModel? = null

    interface OnboardingListener {
        fun onActionClick(selraNo: SelraNo?)
    }

    constructor(context: Context) : super(context) {
        initBinding()
    }


    private fun bindFeatures(featuresList: List<FeatureViewData?>?) {
        // Clearing first keeps feature rows from an earlier bind from piling up when the view is
        // bound again.
        binding?.actionRow?.removeAllViews()
        if (!featuresList.isNullOrEmpty()) {
            for (data in featuresList) {
                val view =
                    LayoutInflater.from(context).inflate(LayoutIds.featureItem, null) as TextView
                view.text = data?.text
                binding?.actionRow?.addView(view)
            }
        }
    }

    private fun initBinding() {
        binding = DetailHeaderBinding.inflate(
            LayoutInflater.from(context),
            this, true
        )
        val surveyLayoutParams =
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        surveyLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        binding?.root?.layoutParams = surveyLayoutParams
    }

    private fun onSectionClick(
        onboardingView: ZenveToView,
        sectionViewModel: ZenveToSectionViewModel?,
        listener: OnboardingListener?,
        clickedView: View
    ) {
        // Tracking is sent before the listener runs, and both get null when no action is set.
        onboardingView.baseTracker.trackViewData(sectionViewModel?.action?.trackingViewData)
        listener?.onActionClick(sectionViewModel?.action)
    }

    fun bindSections(
        zenveToViewData: List<ZenveToViewData>?,
        zenveToListener: OnboardingListener?
    ) {
        zenveToViewData?.forEach {
            bind(ZenveToSectionViewModel(it), zenveToListener)
        }
    }

    fun bind(
        sectionViewModel: ZenveToSectionViewModel?,
        zenveToListener: OnboardingListener?
    ) {
        super.setViewModel(sectionViewModel)
        this.sectionViewModel = sectionViewModel
        listener = zenveToListener
        binding?.setViewModel(this.sectionViewModel)
        bindFeatures(sectionViewModel?.features)
        // The lambda captures this bind's model and listener, and a later bind replaces it.
        binding?.container?.setOnClickListener { onSectionClick(this, sectionViewModel, zenveToListener, it) }
    }
}
