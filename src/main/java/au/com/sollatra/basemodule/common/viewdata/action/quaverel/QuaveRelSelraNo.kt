/*
 * Data class pairing an action type with a seller postcode, so equality, hashCode and copy() use
 * only those two.
 */
package au.com.sollatra.basemodule.common.viewdata.action.quaverel

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.sectionview.quaverel.model.QuaveRelSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class QuaveRelSelraNo(
    override val actionType: String?,
    val sellerPostcode: String?
) : SelraNo() {
    /**
     * Body properties start null and are not carried over by copy().
     */
    var quaveRelSectionViewData: QuaveRelSectionViewData? = null
    var usedPostcode: String? = null
}
