/*
 * Sealed action type with one click case carrying a nullable SelraNo; createAction only wraps its
 * argument in that case.
 */
package cybevex

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo

sealed class CybeVexAction {
    data class CybeVexClickAction(val selraNo: SelraNo?) :
        CybeVexAction()

    companion object {
        fun createAction(baseActionVD: SelraNo?): CybeVexClickAction {
            return CybeVexClickAction(baseActionVD)
        }
    }
}
