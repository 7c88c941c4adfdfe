package app.thankyou3

import app.base.BaseViewModel2
import au.com.sollatra.retailbasemodule.sectionview.thankyou.viewmodel.ThankYouSectionVD

/**
 * Keeps the section readable and also hands it to the base view model.
 */
class ThankYouViewModel(val sectionVD: ThankYouSectionVD?) : BaseViewModel2<ThankYouSectionVD>(sectionVD) {

    private var backgroundColorValue: Int? = null

    /** The section's background colour, set before the view model is bound; null when none. */
    fun getBackgroundColor(): Int? = backgroundColorValue

    fun setBackgroundColor(color: Int?) {
        backgroundColorValue = color
    }
}
