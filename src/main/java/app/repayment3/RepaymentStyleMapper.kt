/*
 * Converts RepaymentStyleData to RepaymentStyleViewData field for field, with no change to style,
 * price, priceSuffix or the info texts.
 */
package app.repayment3

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.common.viewdata.section.repayment.RepaymentStyleViewData
import repayment2.RepaymentStyleData

class RepaymentStyleMapper : Mapper2<RepaymentStyleViewData, RepaymentStyleData> {

    /**
     * Null input gives null. preInfo, postInfo and the other
     * fields copy across by name.
     */
    override fun executeMapping(type: RepaymentStyleData?): RepaymentStyleViewData? {

        // A new RepaymentStyleViewData is built on each call, so mapping the same input twice
        // gives two separate objects.
        return type?.let { typeData ->
            RepaymentStyleViewData(
                style = typeData.style,
                preInfo = typeData.preInfo,
                price = typeData.price,
                priceSuffix = typeData.priceSuffix,
                postInfo = typeData.postInfo
            )

        }
    }
}
