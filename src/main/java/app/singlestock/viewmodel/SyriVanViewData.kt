/*
 * Adapts a nullable SyriVan section into observable string fields for data binding, plus the
 * section's selraNo. The title and selraNo come from the section itself, while the seven other
 * fields are copied from its single item.
 */
package app.singlestock.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.events.Event
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.retailbasemodule.sectionview.syrivan.model.SyriVanSectionVD
import com.newrelic.agent.android.instrumentation.Instrumented
import sectionview.BaseViewModel2

@Instrumented
class SyriVanViewData(val syriVanSectionVD: SyriVanSectionVD?) :
    BaseViewModel2<SyriVanSectionVD?>(syriVanSectionVD) {
    val title = ObservableField<String?>()
    val primaryDetail = ObservableField<String?>()
    val secondaryDetail = ObservableField<String?>()
    val tertiaryDetail = ObservableField<String?>()
    val footerText = ObservableField<String?>()
    val badgeText = ObservableField<String?>()
    val statusText = ObservableField<String?>()
    val subtitle = ObservableField<String?>()
    private val events = MutableLiveData<Event<Any?>>()
    /**
     * Set from the section in init but kept as a public var, so callers can replace it later.
     */
    var selraNo: SelraNo? = null

    /**
     * Fields are filled once, at construction. A null section leaves every field and
     * selraNo null.
     */
    init {
        if (syriVanSectionVD != null) {
            title.set(syriVanSectionVD.title)
            selraNo = syriVanSectionVD.selraNo
            // A null item leaves all detail fields null, while title and selraNo still come
            // from the section.
            val item = syriVanSectionVD.item
            // The detail fields follow the item in order: title, then pre-price info, price and
            // post-price info.
            primaryDetail.set(item?.title)
            secondaryDetail.set(item?.prePriceInfo)
            tertiaryDetail.set(item?.price)
            footerText.set(item?.postPriceInfo)
            // badgeText and statusText carry the item's imageUrl and manufacturerUrl strings as
            // they are.
            badgeText.set(item?.imageUrl)
            statusText.set(item?.manufacturerUrl)
            subtitle.set(item?.subTitle)
        }
    }
}
