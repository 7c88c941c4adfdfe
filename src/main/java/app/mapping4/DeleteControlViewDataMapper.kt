/*
 * Builds DeleteControlViewData from DeleteControlData by copying the confirm and proceed texts.
 * The action is converted by DeleteControlSelraNoMapper.
 */
package app.mapping4

import app.mapper.action.SelraNoMapper
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.buyingmodule.ui.stock.listing.model.DeleteControlViewData
import options.DeleteControlData

open class DeleteControlViewDataMapper constructor(
        private val selraNoMapper: SelraNoMapper,
        private val deleteSavedSearchActionMapper: DeleteControlSelraNoMapper
) : Mapper2<DeleteControlViewData, DeleteControlData> {

    /**
     * A null input yields null. A null action is still passed on and comes back null, so the view
     * data can exist without an action.
     */
    override fun executeMapping(type: DeleteControlData?): DeleteControlViewData? =
            type?.run {
                DeleteControlViewData(
                        confirmText = this.confirmText,
                        proceedText = this.proceedText,
                        action = deleteSavedSearchActionMapper.executeMapping(this.action)
                )
            }
}
