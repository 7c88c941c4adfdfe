/*
 * Wraps a MembershipDriverView as a RecyclerView row and forwards each bind call to it, so the
 * view itself renders the data and reports actions to the listener.
 */
package app.ui.membership

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.retailbasemodule.sectionview.brivoro.model.MembershipDriverViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import membership.driver.MembershipDriverView

@Instrumented
class MembershipDriverViewHolder(private val view: MembershipDriverView) : RecyclerView.ViewHolder(view) {

    fun bind(membershipDriverViewData: MembershipDriverViewData, listener: MembershipDriverView.OnActionListener) {
        view.bind(membershipDriverViewData, listener)
    }
}
