package au.com.sollatra.buyingmodule.ui.merlin.editorialDetail

import android.view.View
import app.error.mapping.ErrorViewActions
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData

class ErrorViewListener2(private val fragment: MerlinEditorialDetailFragment) : ErrorViewActions{
    /**
     * A membership error only asks the view model to show its membership prompt. The view and
     * error are ignored.
     */
    override fun showMembership(view: View, error: APIErrorViewData) {
        fragment.viewModel.setMembershipPrompt(true)
    }
}
