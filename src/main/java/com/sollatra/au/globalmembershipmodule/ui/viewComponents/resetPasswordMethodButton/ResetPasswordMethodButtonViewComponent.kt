/*
 * Compound view that inflates the reset-method button layout into itself and passes clicks to a
 * ResetPasswordMethodsViewModel2. The binding is created in the constructor. setViewModel then
 * sets the view model as the layout item and this view as the click listener, so bind can reach
 * the view model only after that call.
 */
package com.sollatra.au.globalmembershipmodule.ui.viewComponents.resetPasswordMethodButton

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.ui.callback.ItemBinder
import app.databinding3.ResetPasswordMethodButtonBinding
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.model.MethodsViewData
import resetpassword.ResetPasswordMethodsViewModel2

class ResetPasswordMethodButtonViewComponent(context: Context) : RelativeLayout(context), ItemBinder<MethodsViewData> {

    private lateinit var binding: ResetPasswordMethodButtonBinding
    /**
     * Assigned only by setViewModel; bind throws UninitializedPropertyAccessException if
     * setViewModel has not been called.
     */
    private lateinit var resetPasswordMethodButtonViewModel: ResetPasswordMethodsViewModel2

    init {
        initBinding()
    }

    private fun initBinding() {
        val layoutInflater = LayoutInflater.from(context)
        binding = ResetPasswordMethodButtonBinding.inflate(layoutInflater, this, true)
    }

    override fun bind(view: View, item: MethodsViewData?) {
        // Throws NullPointerException when item or its action is null.
        resetPasswordMethodButtonViewModel.onActionSelected(item?.action!!)
    }

    fun setViewModel(resetPasswordMethodButtonViewModel: ResetPasswordMethodsViewModel2) {
        this.resetPasswordMethodButtonViewModel = resetPasswordMethodButtonViewModel
        binding.setItem(resetPasswordMethodButtonViewModel)
        binding.clickListener = this
    }

    enum class ResetPasswordMethods(val methodType: String) {
        EMAIL("email"),
        PHONE("phone"),
        SMS("sms")
    }
}
