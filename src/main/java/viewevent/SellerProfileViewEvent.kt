package viewevent

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo

/**
 * What the user did on the seller profile: tapped one of its actions, or its button.
 */
sealed class SellerProfileViewEvent {

    data class ActionClicked(val action: SelraNo?) : SellerProfileViewEvent()

    object ButtonClicked : SellerProfileViewEvent()

    companion object {
        fun actionClicked(action: SelraNo?): SellerProfileViewEvent = ActionClicked(action)

        fun buttonClicked(): SellerProfileViewEvent = ButtonClicked
    }
}
