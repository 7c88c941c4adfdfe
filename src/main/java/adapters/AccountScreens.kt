package adapters

import android.content.Intent
import androidx.fragment.app.Fragment
import au.com.sollatra.basemodule.tracking.TrackingHelper
import au.com.sollatra.basemodule.viewdata.renlevan.action.myaccount.MyAccountSelraNo
import au.com.sollatra.myaccountmodule.ui.garage.EditMyCarActivity
import au.com.sollatra.myaccountmodule.ui.garage.listing.model.OdometerButtonSelraNo
import au.com.sollatra.myaccountmodule.ui.inbox.JoinCenterInboxType

/**
 * Opens [editFragment] in place of [fragment], in the same container; back returns to it.
 * Nothing happens while [fragment] is not added.
 */
fun openEditMyCar(fragment: Fragment, editFragment: Fragment) {
    if (!fragment.isAdded) return
    fragment.parentFragmentManager.beginTransaction()
        .replace(fragment.id, editFragment, editFragment.javaClass.simpleName)
        .addToBackStack(editFragment.javaClass.simpleName)
        .commit()
}

/**
 * Tracks the odometer action with [tracker] and starts the car edit screen
 * ([EditMyCarActivity]) for the action's vehicle. Nothing starts while [fragment] is detached.
 */
fun openEditMyCarActivity(fragment: Fragment, action: OdometerButtonSelraNo?, tracker: TrackingHelper?) {
    val context = fragment.context ?: return
    tracker?.trackAction(action?.trackingViewData)
    fragment.startActivity(
        Intent(context, EditMyCarActivity::class.java).putExtra("vehicleId", action?.id.orEmpty())
    )
}

/**
 * Opens the member's messages: the inbox of [fragment]'s navigation graph on its Messages tab, as
 * the account page's Messages row does ("showMessages"). Nothing happens while [fragment] is not
 * added.
 */
fun openInbox(fragment: Fragment, conversationId: String?) {
    openJoinCenter(fragment, JoinCenterInboxType.MESSAGES, conversationId)
}

/** Opens the member's notifications, the inbox on its Notifications tab, like [openInbox]. */
fun openNotifications(fragment: Fragment) {
    openJoinCenter(fragment, JoinCenterInboxType.NOTIFICATIONS, null)
}

private fun openJoinCenter(fragment: Fragment, type: JoinCenterInboxType, conversationId: String?) {
    if (!fragment.isAdded) return
    val actionType = if (type == JoinCenterInboxType.MESSAGES) "showMessages" else "showNotifications"
    fragment.parentFragmentManager.handleSelraNo(
        MyAccountSelraNo(actionType = actionType, conversationId = conversationId), fragment = fragment
    )
}
