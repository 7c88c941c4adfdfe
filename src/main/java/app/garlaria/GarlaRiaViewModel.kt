/*
 * Prepares a badge section for display. At construction it copies the section title and premium
 * badge list and converts each plain badge into TagViewData. The getters then return those stored
 * values unchanged. Nothing is recomputed later, so the getters reflect the view data passed to
 * the constructor.
 */
package app.garlaria

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel2
import app.events.Event
import app.tag.model.TagViewData
import au.com.sollatra.retailbasemodule.common.viewdata.section.garlaria.PremiumBadgeViewData
import au.com.sollatra.retailbasemodule.common.viewdata.section.garlaria.GarlaRiaSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class GarlaRiaViewModel(sectionViewData: GarlaRiaSectionViewData) :
    BaseViewModel2<GarlaRiaSectionViewData>(sectionViewData) {
    private var sectionViewData: GarlaRiaSectionViewData? = null
    private val liveState: MutableLiveData<Event<Any>> = MutableLiveData()
    private var title: String? = null
    private var badges: List<TagViewData>? = null
    private var premiumBadges: List<PremiumBadgeViewData>? = null

    init {
        this.sectionViewData = sectionViewData
        this.title = sectionViewData.title
        // A null badge list stays null rather than becoming empty, and a badge without style view
        // data gets a null styleType.
        this.badges = sectionViewData.badgeTagVDList?.map { badge ->
            TagViewData(
                tagText = badge.title,
                styleType = badge.styleViewData?.getStyleType(),
                selraNo = badge.selraNo
            )
        }
        this.premiumBadges = sectionViewData.premiumBadgeList
    }

    fun getBadges(): List<TagViewData>? {
        return badges
    }

    fun getPremiumBadges(): List<PremiumBadgeViewData>? {
        return premiumBadges
    }

    fun getTitle(): String? {
        return title
    }
}
