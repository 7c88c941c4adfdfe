/*
 * Models a button's action as either a click carrying optional ButtonViewData or the shared
 * NoAction object; create and none return each kind.
 */
package button.action

import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData

sealed class ButtonDataAction {
    object NoAction : ButtonDataAction()

    data class ButtonDataActionClick(private val data: ButtonViewData?) : ButtonDataAction()

    companion object {
        fun create(data: ButtonViewData?) = run {
            ButtonDataActionClick(data)
        }

        fun none() = run {
            NoAction
        }
    }
}
