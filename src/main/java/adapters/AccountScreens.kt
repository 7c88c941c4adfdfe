package adapters

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.jalvoria.getMyAccountService
import au.com.sollatra.basemodule.tracking.TrackingHelper
import au.com.sollatra.myaccountmodule.ui.garage.EditMyCarActivity
import au.com.sollatra.myaccountmodule.ui.garage.listing.model.OdometerButtonSelraNo
import au.com.sollatra.myaccountmodule.ui.inbox.JoinCenterInboxType

private const val ARG_CONVERSATION_ID = "conversationId"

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
 * Opens the member's messages over the app's navigation host, on the conversation
 * [conversationId] when one is given. Nothing happens without an account service or host.
 */
fun openInbox(fragment: Fragment, conversationId: String?) {
    openJoinCenter(fragment, JoinCenterInboxType.MESSAGES, conversationId)
}

/** Opens the member's notifications over the app's navigation host, like [openInbox]. */
fun openNotifications(fragment: Fragment) {
    openJoinCenter(fragment, JoinCenterInboxType.NOTIFICATIONS, null)
}

private fun openJoinCenter(fragment: Fragment, type: JoinCenterInboxType, conversationId: String?) {
    val activity = fragment.activity ?: return
    val service = activity.getMyAccountService() ?: return
    val screen = service.getInboxFragment(type) ?: return
    conversationId?.let {
        screen.arguments = (screen.arguments ?: Bundle()).apply { putString(ARG_CONVERSATION_ID, it) }
    }
    activity.supportFragmentManager.beginTransaction()
        .add(service.getNavHostId(), screen, screen.javaClass.simpleName)
        .addToBackStack(screen.javaClass.simpleName)
        .commit()
}
