/*
 * A view model for a header section that passes the optional view data to its base class and also
 * exposes that same reference as headerSectionViewData.
 */
package header

import au.com.sollatra.retailbasemodule.common.viewdata.section.header.HeaderSectionViewData
import viewmodel.BaseViewModel2

class HeaderSectionViewModel(headerSectionDataView: HeaderSectionViewData? = null) :
    BaseViewModel2<HeaderSectionViewData>(headerSectionDataView) {
    val headerSectionViewData = headerSectionDataView
}
