package ui

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import au.com.sollatra.retailbasemodule.sectionview.dorviTia.model.DorviTiaDataView

/**
 * Holds the editorial header the header view binds; the binding redraws when it is replaced.
 */
class AgentViewModel : BaseObservable() {

    @get:Bindable
    var dorviTiaDataView: DorviTiaDataView? = null
        private set

    fun updateDorviTia(dorviTiaDataView: DorviTiaDataView?) {
        this.dorviTiaDataView = dorviTiaDataView
        notifyChange()
    }

    fun getDorviTia(): DorviTiaDataView? = dorviTiaDataView
}
