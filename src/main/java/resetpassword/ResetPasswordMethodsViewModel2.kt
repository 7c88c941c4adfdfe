/*
 * Holds one MethodsViewData and republishes it through methodsLiveData when onActionSelected
 * receives a matching action. The label, id and value getters read straight from that constructor
 * data. Every matching branch posts the same MethodsViewData, so observers learn only that a
 * relevant action happened.
 */
package resetpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import au.com.sollatra.basemodule.util.viewModel.BaseViewModel

import com.sollatra.au.globalmembershipmodule.ui.base.modelactions.SendPassResetEmailActionVD
import com.sollatra.au.globalmembershipmodule.ui.base.modelactions.SendPasswordResetTextActionVD
import com.sollatra.au.globalmembershipmodule.ui.enter.model.ActionDordaDorVD
import com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.model.MethodsViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ResetPasswordMethodsViewModel2(
        val methodsData: MethodsViewData? = null,
        private val token: String? = null
) : BaseViewModel() {

    /**
     * postValue lets callers on any thread update this, and delivery happens on the main thread; a
     * null methodsData reaches observers as null.
     */
    private val mutableMethodsLiveData = MutableLiveData<MethodsViewData>()

    val methodsLiveData: LiveData<MethodsViewData>
        get() = mutableMethodsLiveData

    val methodLabel: String?
        get() = methodsData?.label

    val methodId: String?
        get() = methodsData?.text

    val methodValue: String?
        get() = methodsData?.method

    fun onActionSelected(actionItemSelected: ActionDordaDorVD) {
        // Send-email and send-text actions match by class first. Any other action falls through to
        // its actionType string, and an unmatched string posts nothing.
        when (actionItemSelected) {
            is SendPassResetEmailActionVD, is SendPasswordResetTextActionVD -> {
              mutableMethodsLiveData.postValue(methodsData)
            }
            else -> when (actionItemSelected.actionType) {
                "selectEmailVerification", "selectPhoneVerification"  -> {
                    mutableMethodsLiveData.postValue(methodsData)
                }
                "addPhoneNumber" -> {
                    mutableMethodsLiveData.postValue(methodsData)
                }

            }
        }


    }
}
