package externalaction

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo

sealed class DriverAction {
    companion object {
        /**
         * Always wraps the action in QuataLioAction, the only subtype.
         */
        fun create(selraNo: SelraNo) =
            QuataLioAction(selraNo)
    }

    data class QuataLioAction(val selraNo: SelraNo) : DriverAction()
}
