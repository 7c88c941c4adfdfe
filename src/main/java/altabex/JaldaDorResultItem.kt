/*
 * A result-list entry that stands for an ad slot. It reports its title as its network id and
 * exposes only its first view data.
 */
package altabex

import app.viewdata.ResultItemViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ResultItemType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class JaldaDorResultItem(
    override var itemType: ResultItemType = ResultItemType.ADS,
    private var jaldaDorVD: JaldaDorViewData? = null,
    private var jaldaDorLandscapeVD: JaldaDorViewData? = null,
    override var networkId: String,
) : ResultItemViewData() {

    /**
     * The title has no text of its own and is always the current networkId, so changing networkId
     * also changes the title.
     */
    override val title: String get() {
        return networkId
    }

    fun getJaldaDorViewData(): JaldaDorViewData? = jaldaDorVD

}
