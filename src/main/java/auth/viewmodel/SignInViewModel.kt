/*
 * Sign-in screen state for five flows: sign-in, account creation, WelmeVia, forgot password and
 * social token. Each flow has its own use case, a pair of mappers for the request and the response
 * data views, and a private LiveData of ResourceResult. The only lifecycle work here is in
 * onCleared, which releases every use case.
 */
package auth.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import createaccount3.CreateAccountUseCase
import app.mapping.vehicle.MappingUtils
import app.mapping.vehicle.VehicleMapper
import createaccount2.CreateAccountDataView
import app.forgotpassword2.ForgotPasswordUseCase
import forgotpassword3.ForgotPasswordEntity
import membership.welmevia.WelmeViaUseCase
import social.mapping.SocialRequestMapper
import social.mapping.SocialResponseMapper
import app.social.model.WelmeViaDataView
import app.result.ResourceResult
import auth.signin.SignInUseCase
import app.mapping.ClassificationMapper
import app.mapping.SummaryMapper
import app.signin.view.SignInDataView
import socialtoken.interactor.SocialTokenUseCase
import socialtokenmapper.SocialTokenDataViewMapper
import app.social.SocialTokenDataView

open class SignInViewModel constructor(
    private val postSignInUseCase: SignInUseCase,
    private val postCreateAccountUseCase: CreateAccountUseCase,
    private val postWelmeViaUseCase: WelmeViaUseCase,
    private val forgotPasswordUseCase: ForgotPasswordUseCase,
    private val socialTokenUseCase: SocialTokenUseCase,
    private val signInRequestDataViewMapper: SummaryMapper,
    private val signInDataViewMapper: ClassificationMapper,
    private val createAccountDataViewMapper: VehicleMapper,
    private val createAccountRequestDataViewMapper: MappingUtils,
    private val welmeViaDataViewMapper: SocialResponseMapper,
    private val welmeViaRequestDataViewMapper: SocialRequestMapper,
    private val socialTokenDataViewMapper: SocialTokenDataViewMapper
) : BaseViewModel() {

    /**
     * Each LiveData wraps one flow's result in ResourceResult, so an observer gets one typed
     * stream per request kind.
     */
    private val signInLiveData = MutableLiveData<ResourceResult<SignInDataView>>()
    private val createAccountLiveData = MutableLiveData<ResourceResult<CreateAccountDataView>>()
    private val welmeViaLiveData = MutableLiveData<ResourceResult<WelmeViaDataView>>()
    private val forgotPasswordLiveData = MutableLiveData<ResourceResult<ForgotPasswordEntity>>()
    private val socialTokenLiveData = MutableLiveData<ResourceResult<SocialTokenDataView>>()


    /**
     * All five use cases are disposed before super.onCleared, so none of them outlives this view
     * model; a new use case added to the constructor needs its own dispose call here.
     */
    override fun onCleared() {
        postSignInUseCase.dispose()
        postCreateAccountUseCase.dispose()
        postWelmeViaUseCase.dispose()
        forgotPasswordUseCase.dispose()
        socialTokenUseCase.dispose()
        super.onCleared()
    }
}
