/*
 * Screen view data built on TQScreenBaseViewData, carrying a screen's payload, navigation bars,
 * partial views, form managers and metadata. Equality, hashing and the text form are written by
 * hand and cover each of the eleven constructor properties, so two instances match only when all
 * eleven values match.
 */
package au.com.sollatra.buyingmodule.ui.merlin.lorriTec

import com.sollatra.torq_android_shared.domain.mapper.metada.TQMetaDataViewData
import com.sollatra.torq_android_shared.widget.TQPartialViewData
import com.sollatra.torq_android_shared.widget.TQScreenBaseViewData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.form.TQFormManager
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarViewData
import java.util.HashMap
import java.util.UUID

/**
 * id defaults to a fresh random UUID string, so two instances built without an explicit id will
 * almost surely compare unequal even when every other field matches.
 */
class MerlinLorriTecViewData(
    override var id: String = UUID.randomUUID().toString(),
    override var data: TQTypeBase?,
    override var dataList: List<TQTypeBase>? = null,
    override var nav: List<TQNavigationBarViewData>? = null,
    override var topNavBar: TQNavigationBarViewData? = null,
    override var bottomNavBar: TQNavigationBarViewData? = null,
    override val partials: HashMap<String, TQPartialViewData> = hashMapOf(),
    override var formManagers: List<TQFormManager> = listOf(),

    override val metaData: List<TQMetaDataViewData>? = null,
    override val trackingMetaData: TQMetaDataViewData? = null,
    override val additionalTrackingMetaData: List<TQMetaDataViewData>? = null
): TQScreenBaseViewData() {
    /**
     * Checks identity first, then the type, then compares each property with ==, which handles
     * null and compares lists and maps by content; the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MerlinLorriTecViewData) return false

        if (id != other.id) return false
        if (data != other.data) return false
        if (dataList != other.dataList) return false
        if (nav != other.nav) return false
        if (topNavBar != other.topNavBar) return false
        if (bottomNavBar != other.bottomNavBar) return false
        if (partials != other.partials) return false
        if (formManagers != other.formManagers) return false
        if (metaData != other.metaData) return false
        if (trackingMetaData != other.trackingMetaData) return false
        if (additionalTrackingMetaData != other.additionalTrackingMetaData) return false

        return true
    }

    /**
     * Folds the same eleven properties as equals, multiplying by 31 at each step and adding 0 for
     * null, so equal instances hash alike. Example: id hash h, data hash d, empty partials and
     * formManagers, the rest null gives h·31^10 + d·31^9 + 31^3, because an empty list hashes to 1
     * and an empty map to 0; Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (dataList?.hashCode() ?: 0)
        result = 31 * result + (nav?.hashCode() ?: 0)
        result = 31 * result + (topNavBar?.hashCode() ?: 0)
        result = 31 * result + (bottomNavBar?.hashCode() ?: 0)
        result = 31 * result + partials.hashCode()
        result = 31 * result + formManagers.hashCode()
        result = 31 * result + (metaData?.hashCode() ?: 0)
        result = 31 * result + (trackingMetaData?.hashCode() ?: 0)
        result = 31 * result + (additionalTrackingMetaData?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every property by name using each value's own toString, with null fields shown as
     * null.
     */
    override fun toString(): String {
        return "MerlinLorriTecViewData(id=$id, data=$data, dataList=$dataList, nav=$nav, " +
            "topNavBar=$topNavBar, bottomNavBar=$bottomNavBar, partials=$partials, " +
            "formManagers=$formManagers, metaData=$metaData, trackingMetaData=$trackingMetaData, " +
            "additionalTrackingMetaData=$additionalTrackingMetaData)"
    }
}
