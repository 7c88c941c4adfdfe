/*
 * Holds one reset-password method button component as its item view and, on bind, passes the row's
 * view model to that component.
 */
package app.resetpassword

import androidx.recyclerview.widget.RecyclerView
import com.sollatra.au.globalmembershipmodule.ui.viewComponents.resetPasswordMethodButton.ResetPasswordMethodButtonViewComponent
import com.newrelic.agent.android.instrumentation.Instrumented
import resetpassword.ResetPasswordMethodsViewModel2

@Instrumented
internal class ResetPasswordMethodViewHolder(
    private val resetPasswordMethodButtonViewComponent: ResetPasswordMethodButtonViewComponent,
) : RecyclerView.ViewHolder(resetPasswordMethodButtonViewComponent) {

    /**
     * Runs on every rebind of a reused holder, replacing the component's earlier view model.
     */
    fun bind(resetPasswordMethodButtonViewModel: ResetPasswordMethodsViewModel2) {
        resetPasswordMethodButtonViewComponent.setViewModel(resetPasswordMethodButtonViewModel)
    }
}
