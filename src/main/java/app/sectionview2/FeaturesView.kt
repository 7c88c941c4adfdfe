/*
 * Shows a titled vertical list of features plus an optional footer image, all taken from
 * FeaturesViewData. Each setData call builds a new FeatureAdapter with a copied mutable list of
 * the features and installs it. It then exposes that adapter through staticFeaturesAdapter so
 * callers can reach the current one.
 */
package app.sectionview2

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding4.FeaturesBinding
import app.extensions.setGone
import app.extensions.setVisible
import app.sections.FeatureAdapter
import au.com.sollatra.basemodule.sectionview.elrorel.model.FeaturesViewData
import au.com.sollatra.retailbasemodule.utils.loadImage
import com.newrelic.agent.android.instrumentation.Instrumented
import app.base.BaseSectionView

@Instrumented
class FeaturesView(context: Context) : BaseSectionView(context) {

    private var binding: FeaturesBinding? = null

    var staticFeaturesAdapter: FeatureAdapter? = null

    init {
        initView()
    }

    private fun initView() {
        binding = FeaturesBinding.inflate(LayoutInflater.from(context), this, false)
        setRootView(binding?.root)
    }

    fun setData(featuresViewData: FeaturesViewData?) {

        binding?.apply {

            // The data is also given to the binding through setViewModel before the fields below
            // are set directly.
            setViewModel(featuresViewData)

            title.text = featuresViewData?.title

            // A new vertical LinearLayoutManager is set on each call.
            featuresList.layoutManager = LinearLayoutManager(context)
            val adapter = FeatureAdapter()
            // A null view data or a null features list passes null to setFeatureList.
            adapter.setFeatureList(featuresViewData?.features?.toMutableList())
            featuresList.adapter = adapter
            // This is replaced on every setData call, so an adapter reference taken earlier no
            // longer matches the list on screen.
            staticFeaturesAdapter = adapter

            // Footer Icon
            if (!featuresViewData?.footerIconUrl.isNullOrEmpty()) {
                // show footer icon because there is an URL in featuresViewData
                image.setVisible()
                image.loadImage(featuresViewData?.footerIconUrl ?: "")
            } else {
                image.setGone()
            }
        }
    }
}
