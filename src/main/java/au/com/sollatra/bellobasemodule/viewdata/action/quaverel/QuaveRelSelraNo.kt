/*
 * SelraNo subtype holding an action type and seller postcode, with two mutable fields set after
 * construction.
 */
package au.com.sollatra.bellobasemodule.viewdata.action.quaverel

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.sectionview.quaverel.model.QuaveRelSectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class QuaveRelSelraNo(
        override var actionType: String?,
        val sellerPostcode: String? = null
) : SelraNo() {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore this and usedPostcode.
     */
    var quaveRelSectionViewData: QuaveRelSectionViewData? = null
    var usedPostcode : String? = null

}
