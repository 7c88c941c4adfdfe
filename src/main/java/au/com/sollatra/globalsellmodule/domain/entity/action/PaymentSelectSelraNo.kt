/*
 * Pairs an action type with a SectionViewData page. Unlike the other classes here, it extends
 * SelraNo directly.
 */
package au.com.sollatra.globalsellmodule.domain.entity.action

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

data class PaymentSelectSelraNo(
    override val actionType: String? = null,
    val page: SectionViewData? = null
) : SelraNo() {
    /**
     * This property is declared in the body, so equals, hashCode, copy and toString ignore it, and
     * it can only be set after construction.
     */
    var type: String? = null
}
