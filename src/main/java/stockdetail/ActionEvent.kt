package stockdetail

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo

sealed class ActionEvent {
    companion object {
        /**
         * Every SelraNo becomes a StockDetailActionEvent, the only subtype.
         */
        fun of(
            selraNo: SelraNo
        ): ActionEvent = StockDetailActionEvent(selraNo)
    }

    data class StockDetailActionEvent(
        val selraNo: SelraNo
    ) : ActionEvent()
}
