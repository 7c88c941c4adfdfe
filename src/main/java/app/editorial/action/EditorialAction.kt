/*
 * Defines a sealed editorial action hierarchy whose one subtype wraps a SelraNo, with a companion
 * factory that builds it.
 */
package app.editorial.action

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo

/**
 * Editorial-specific action types.
 */
sealed class EditorialAction {
    /**
     * Action that opens an editorial.
     */
    data class OpenEditorialAction(
        val selraNo: SelraNo
    ) : EditorialAction()

    companion object EditorialActionFactory {
        /**
         * Always returns OpenEditorialAction, the only subtype.
         */
        fun create(selraNo: SelraNo): EditorialAction {
            return OpenEditorialAction(selraNo)
        }
    }
}
