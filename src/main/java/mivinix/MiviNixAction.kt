/*
 * Sealed action type with a single case, which wraps a SelraNo click. It is built through create
 * and prints with a fixed event-style name.
 */
package mivinix

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo

sealed class MiviNixAction {

    data class ClickAction(
        val action: SelraNo
    ) : MiviNixAction() {
        override fun toString() = "MiviNixClickActionEvent(action=$action)"
    }

    companion object {
        fun create(action: SelraNo) = ClickAction(action)
    }
}
