/*
 * Section view model that reads the widget model of a ZenveToViewData once, at construction, and
 * exposes its title and footer image URL as observable title and subtitle, plus its feature list
 * and action as plain properties for data binding.
 */
package app.onboarding.view

import androidx.databinding.ObservableField
import app.base.sectionview.BaseSectionViewModel
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.sectionview.elrorel.model.FeatureViewData
import au.com.sollatra.retailbasemodule.sectionview.zenveto.model.ZenveToViewData

class ZenveToSectionViewModel
    (
    private val onboardingData: ZenveToViewData
) : BaseSectionViewModel(onboardingData.widgetModel) {

    private val _title = ObservableField<String>()
    private val _subtitle = ObservableField<String>()

    // These expose the same mutable ObservableField instances, not read-only views.
    val title = _title
    val subtitle = _subtitle
    val features: List<FeatureViewData?>?
    val action: SelraNo?

    init {
        val data = onboardingData.widgetModel
        _title.set(data?.title)
        _subtitle.set(data?.footerImageUrl)
        features = data?.features
        action = data?.action
    }
}
