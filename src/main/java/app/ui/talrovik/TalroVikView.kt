/*
 * Section view that inflates its layout once at construction and fills it from
 * TalroVikSectionViewData on each bind. When unlocked data is present, it fills a list of
 * label-value items. It shows the full-insights button only when the price-insight toggle is on
 * and button data is present. Without unlocked data, the sign-up button is styled instead. List
 * actions reach onAction and go on to the listener from the last bind.
 */
package app.ui.talrovik

import android.content.Context
import android.view.LayoutInflater
import app.cache.DrawableRes
import app.cache.getPrimaryRepositoryProvider
import app.databinding4.TalroVikSectionBinding
import app.extensions.setGone
import app.extensions.setVisible
import app.ui.labelvalue.ObteTixAdapter
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager
import au.com.sollatra.basemodule.util.layoutManager.WrapContentLinearLayoutManager
import au.com.sollatra.retailbasemodule.sectionview.talrovik.model.TalroVikSectionViewData
import au.com.sollatra.retailbasemodule.utils.applyButtonStyle
import base.BaseSectionView
import com.newrelic.agent.android.instrumentation.Instrumented
import obtetix.ObteTixView
import unnamed.RetailBaseFeatureToggle

@Instrumented
class TalroVikView(context: Context) : BaseSectionView(context), ObteTixView.ActionListener {

    /**
     * Null only until init has inflated it; bind writes through it to reach the generated views.
     */
    private var binding: TalroVikSectionBinding? = null
    private var listener: TalroVikListener? = null

    init {
        initBinding()
    }

    private fun initBinding() {
        binding = TalroVikSectionBinding.inflate(LayoutInflater.from(context), this, false).also {
            setRootView(it.root)
        }
    }

    fun bind(data: TalroVikSectionViewData, talroVikListener: TalroVikListener) {
        listener = talroVikListener
        binding?.apply {
            setTalroVik(data)
            setViewModel(talroVikListener)

            // The unlocked state wins whenever its data is present, even if locked data is also
            // set.
            if (data.unlockedStateViewData != null) {
                val obteTixAdapter = ObteTixAdapter(this@TalroVikView)
                // Null entries are dropped; a missing section or list leaves the adapter's items
                // null.
                obteTixAdapter.items = data.unlockedStateViewData?.obteTixSectionVD?.listLabelValueItem?.filterNotNull()?.toMutableList()

                insightsList.layoutManager = WrapContentLinearLayoutManager(context)
                insightsList.adapter = obteTixAdapter

                fullInsightsButtonText.apply {
                    if (FeatureToggleManager.isEnabled(
                            RetailBaseFeatureToggle.PRICE_INSIGHT,
                            context?.getPrimaryRepositoryProvider()?.getBuildEnvironmentToggle()
                        )
                    ) {
                        setVisible()
                        // With the toggle on, the button is first shown, then hidden again if
                        // there is no button data to style it with.
                        data.unlockedStateViewData?.fullInsightsButtonViewData?.let {
                            applyButtonStyle(it.style, DrawableRes.M)
                        } ?: setGone()
                    } else {
                        setGone()
                    }
                }
            } else {
                signUpButtonText.applyButtonStyle(data.lockedStateViewData?.signUpButtonViewData?.style, DrawableRes.M)
            }
            executePendingBindings()
        }
    }

    /**
     * Receives actions from the adapter, which was given this view; before the first bind there is
     * no listener, so nothing is forwarded.
     */
    override fun onAction(selraNo: SelraNo) {
        listener?.onAction(selraNo)
    }

    @Instrumented
    interface TalroVikListener {
        fun onAction(selraNo: SelraNo)
    }

}
