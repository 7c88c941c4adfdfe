/*
 * Exposes the odometer, cylinder-and-engine and transmission entries of a basic-info list, each
 * found by key in the section data's item list. For each key, three getters return the iconUrl,
 * value and tooltip of the first item whose key matches the enum string. Every getter is
 * recomputed on each read from the stored section data. A missing list, a missing item or a null
 * field each yield null.
 */
package au.com.sollatra.retailbasemodule.sectionview.zalbetia.sections.basicinfotextlist.viewmodel

import au.com.sollatra.retailbasemodule.common.viewdata.keyvalue.KeyValuePairStringVD
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.baseinfoicotextlist.BasicInfoIconTextListSectionVD

import com.newrelic.agent.android.instrumentation.Instrumented

import viewmodel.BaseViewModel2

@Instrumented
class BasicInfoTextListSectionViewModel(basicInfoTextListViewData: BasicInfoIconTextListSectionVD? = null) : BaseViewModel2<BasicInfoIconTextListSectionVD>(basicInfoTextListViewData) {

    /**
     * The constructor argument is also passed to BaseViewModel2, but every getter below reads this
     * private copy.
     */
    private var basicInfoTextListSectionVD: BasicInfoIconTextListSectionVD? = basicInfoTextListViewData

    /**
     * Null when no section data was given; items may themselves be null, which the safe calls in
     * each lookup handle.
     */
    private val listBasicInfo: List<KeyValuePairStringVD?>?
        get() = basicInfoTextListSectionVD?.listBasicIconTextItem

    val odometerValue: String?
        get() {
            // Matching is exact and case-sensitive, so key "Odometer" matches but "odometer" does
            // not; if two items share a key, only the first counts.
            return listBasicInfo?.firstOrNull { it?.key == BasicInfoKey.ODOMETER.value }?.iconUrl
        }

    val cylAndEngineValue: String?
        get() {
            return listBasicInfo?.firstOrNull { it?.key == BasicInfoKey.CYLAND_ENGINE.value }?.iconUrl
        }

    val transmissionValue: String?
        get() {
            return listBasicInfo?.firstOrNull { it?.key == BasicInfoKey.TRANSMISSION.value }?.iconUrl
        }

    val odometerDetail: String?
        get() {
            return listBasicInfo?.firstOrNull { it?.key == BasicInfoKey.ODOMETER.value }?.value
        }

    val cylAndEngineDetail: String?
        get() {
            return listBasicInfo?.firstOrNull { it?.key == BasicInfoKey.CYLAND_ENGINE.value }?.value
        }

    val transmissionDetail: String?
        get() {
            return listBasicInfo?.firstOrNull { it?.key == BasicInfoKey.TRANSMISSION.value }?.value
        }

    /**
     * Returns the item's tooltip field, not its iconUrl.
     */
    val odometerIcon: String?
        get() {
            return listBasicInfo?.firstOrNull { it?.key == BasicInfoKey.ODOMETER.value }?.tooltip
        }

    val cylAndEngineIcon: String?
        get() {
            return listBasicInfo?.firstOrNull { it?.key == BasicInfoKey.CYLAND_ENGINE.value }?.tooltip
        }

    val transmissionIcon: String?
        get() {
            return listBasicInfo?.firstOrNull { it?.key == BasicInfoKey.TRANSMISSION.value }?.tooltip
        }

    /**
     * These strings are compared with each item's key, so changing one changes which item all
     * three getters for that kind find.
     */
    enum class BasicInfoKey(val value: String) {
        ODOMETER("Odometer"),
        CYLAND_ENGINE("CylAndEngine"),
        TRANSMISSION("Transmission")
    }
}
