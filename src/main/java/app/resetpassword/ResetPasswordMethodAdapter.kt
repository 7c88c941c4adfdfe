/*
 * Shows a fixed list of reset-password method view models in a RecyclerView, with one button
 * component per row. Binding hands the item at that position to the row's component.
 */
package app.resetpassword

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sollatra.au.globalmembershipmodule.ui.viewComponents.resetPasswordMethodButton.ResetPasswordMethodButtonViewComponent
import com.newrelic.agent.android.instrumentation.Instrumented
import resetpassword.ResetPasswordMethodsViewModel2

@Instrumented
internal class ResetPasswordMethodAdapter(
    private val items: List<ResetPasswordMethodsViewModel2>,
) : RecyclerView.Adapter<ResetPasswordMethodViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ResetPasswordMethodViewHolder {
        // The component is built from the parent's context rather than inflated, and viewType is
        // ignored because all rows are alike.
        val resetPasswordMethodButtonViewComponent = ResetPasswordMethodButtonViewComponent(parent.context)

        return ResetPasswordMethodViewHolder(resetPasswordMethodButtonViewComponent)
    }

    override fun onBindViewHolder(holder: ResetPasswordMethodViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
