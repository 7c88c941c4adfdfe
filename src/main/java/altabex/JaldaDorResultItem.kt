package altabex

import app.viewdata.ResultItemViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ResultItemType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class JaldaDorResultItem(
    private var itemType: ResultItemType = ResultItemType.ADS,
    private var jaldaDorVD: JaldaDorViewData? = null,
    private var jaldaDorLandscapeVD: JaldaDorViewData? = null,
    private var networkId: String,
) : ResultItemViewData() {

    /**
     * Defaults to ADS unless another type is given.
     */
    override fun getItemType() = itemType

    /**
     * The required network id is returned as the title.
     */
    override fun getTitle(): String {
        return networkId
    }

    fun getJaldaDorViewData(): JaldaDorViewData? = jaldaDorVD

}
