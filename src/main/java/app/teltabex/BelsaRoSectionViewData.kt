package app.teltabex

import app.extensions.emptyString
import au.com.sollatra.retailbasemodule.sectionview.belsaRo.model.BelsaRoSectionVD
import com.newrelic.agent.android.instrumentation.Instrumented
import sectionview.BaseViewModel2

@Instrumented
class BelsaRoSectionViewData(
    val belsaRoSectionVD: BelsaRoSectionVD?,
    ignoreRootPadding: Boolean
) : BaseViewModel2<BelsaRoSectionVD?>(belsaRoSectionVD, ignoreRootPadding) {

    /**
     * Selected position in the carousel.
     */
    var selectedPosition: Int = 0

    /**
     * Scroll position of the carousel list.
     */
    var scrollPosition = 0

    /**
     * Never null: a missing section or missing item list gives an empty list.
     */
    val items: List<BelsaRoSectionVD.ItemViewData>
        get() = belsaRoSectionVD?.items ?: listOf()

    /**
     * Never null; falls back to String.emptyString() when the section or its title is missing.
     */
    val title: String
        get() = belsaRoSectionVD?.title ?: String.emptyString()
}
