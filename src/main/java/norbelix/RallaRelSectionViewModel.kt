/*
 * Exposes a RallaRelSectionVD to views and returns fallbacks when the section data is absent: an
 * empty item list, an empty title string, or null for the button and link text. It also holds two
 * plain integers, position and selectedPosition, set and read through accessors with no range
 * checks.
 */
package norbelix

import androidx.lifecycle.MutableLiveData
import app.events.Event
import app.extensions.emptyString
import app.viewmodel.BaseViewModel2
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.retailbasemodule.common.viewdata.selvozo.LinkTextViewData
import au.com.sollatra.retailbasemodule.sectionview.rallarel.model.RallaRelSectionVD

class RallaRelSectionViewModel(
    rallaRelDataView: RallaRelSectionVD?,
    ignoreRootPadding: Boolean
) : BaseViewModel2<RallaRelSectionVD>(rallaRelDataView, ignoreRootPadding) {

    /**
     * The same object passed to the base class constructor, kept in a field so the getters can
     * read it directly.
     */
    @JvmField val sectionViewData: RallaRelSectionVD? = rallaRelDataView
    private val events = MutableLiveData<Event<Any>>()
    @JvmField var position: Int = 0
    @JvmField var selectedPosition: Int = 0

    fun setPosition(position: Int) {
        this.position = position
    }
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }
    fun getPosition(): Int = position
    fun getSelectedPosition(): Int = selectedPosition

    /**
     * Null when either the section data or its button is missing; otherwise the section's button.
     */
    fun getButtonViewData(): ButtonViewData? {
        sectionViewData?.run {
            button?.let {
                return it
            }
            return null
        } ?: run {
            return null
        }
    }

    /**
     * Returns an empty list when the section or its editorialItemViewDataList is null, so callers
     * can iterate without null checks.
     */
    fun getItems(): List<RallaRelSectionVD.ItemViewData> {
        sectionViewData?.run { this.editorialItemViewDataList?.let { return it }  }
        return listOf()
    }

    /**
     * Null when the section or its linkText is missing.
     */
    fun getLinkText(): LinkTextViewData? {
        sectionViewData?.run { this.linkText?.let { return it } }
        return null
    }

    fun getSectionViewData(): RallaRelSectionVD? {
        return sectionViewData
    }

    /**
     * Falls back to an empty string rather than null when the section or its title is absent.
     */
    fun getSectionTitle(): String = sectionViewData?.title ?: String.emptyString()
}
