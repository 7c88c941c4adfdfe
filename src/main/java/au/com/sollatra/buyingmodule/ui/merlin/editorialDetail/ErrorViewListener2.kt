package au.com.sollatra.buyingmodule.ui.merlin.editorialDetail

import android.view.View
import app.error.mapping.ErrorViewActions
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData

class ErrorViewListener2(private val fragment: MerlinEditorialDetailFragment) : ErrorViewActions{
    /**
     * The error view's retry (its membership action) notes the membership prompt on the view model
     * and loads the editorial again, showing the loader. The view and error are ignored.
     */
    override fun showMembership(view: View, error: APIErrorViewData) {
        fragment.viewModel.setMembershipPrompt(true)
        fragment.viewModel.fetchEditorialDetail(true)
    }
}
