package app.linkicon

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel2
import app.events.Event
import au.com.sollatra.retailbasemodule.sectionview.bravelio.model.BraveLioSectionViewData

/**
 * ignoreRootPadding defaults to false and is passed unchanged to the base view model.
 */
class BraveLioViewModel(
    val viewData: BraveLioSectionViewData?,
    ignoreRootPadding: Boolean = false
) : BaseViewModel2<BraveLioSectionViewData>(
    viewData,
    ignoreRootPadding
) {
    private val resultLiveData = MutableLiveData<Event<Any>>()

    /** Side margin of the card in pixels; null leaves the layout's own margins. */
    private var margin: Int? = null

    fun setMargin(margin: Int?) {
        this.margin = margin
    }

    fun getMargin(): Int? = margin
}
