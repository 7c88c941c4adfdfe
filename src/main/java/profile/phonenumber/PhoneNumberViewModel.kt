/*
 * Backs the phone number profile screens: it loads the phone view, submits a number, requests
 * verification codes and checks entered codes. Some calls go to versioned endpoints, and others go
 * to a brand/transaction path used by the dismissible screen. Each action method gives a use-case
 * call to useCaseTaskWithLiveData, together with its own target LiveData and an error callback
 * that sets errorViewData.isHandled to true, and returns the resulting Job. The methods read
 * shared state (phoneNumber, areaCode, transactionId, phoneViewData), so callers must set that
 * state first.
 */
package profile.phonenumber

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.extensions.empty
import app.dordador.provideAccountService
import app.phoneverify.AddPhoneTwoFactorRequestData
import app.phoneverify.VerifyPhoneDismissibleScreenRequestData
import app.response.StatusResponse
import app.result.ViewResult
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.util.asLiveData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.request.profile.PhoneNumberRequest
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.request.profile.PutPhoneNumberRequest
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.AddPhoneNumberUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.GetPhoneNumberUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.GetVerifyPhoneNumberViewUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.PostPhoneNumberUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.SendPhoneNumberUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.VerifyPhoneNumberDismissibleScreenUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.VerifyPhoneNumberUseCase
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ConfirmPasswordTwoFactorVD
import com.sollatra.au.globalmembershipmodule.ui.profile.model.PhoneViewData
import com.sollatra.au.globalmembershipmodule.ui.profile.passwordprofile.model.MessageInfoVD
import com.sollatra.au.globalmembershipmodule.ui.profile.phonenumber.PhoneNumberFlow
import com.sollatra.au.globalmembershipmodule.util.FormValidator
import kotlinx.coroutines.Job

class PhoneNumberViewModel(
	private val getPhoneNumberUseCase: GetPhoneNumberUseCase,
	private val postPhoneNumberUseCase: PostPhoneNumberUseCase,
	private val verifyPhoneNumberUseCase: VerifyPhoneNumberUseCase,
	private val verifyPhoneNumberDismissibleScreenUseCase: VerifyPhoneNumberDismissibleScreenUseCase,
	private val sendPhoneNumberUseCase: SendPhoneNumberUseCase,
	private val addPhoneNumberUseCase: AddPhoneNumberUseCase,
	private val verifyPhoneNumberViewUseCase: GetVerifyPhoneNumberViewUseCase,
) : BaseViewModel() {

	/**
	 * Set only by updateValidationResult; reading it before that call throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var validationResult: FormValidator.Companion.ValidationResult
	internal var flow: PhoneNumberFlow? = null
	@JvmField var phoneViewData: PhoneViewData? = null
	var accountId = String.empty()
	/**
	 * Passed to FormValidator.validate; no method here reassigns it.
	 */
	private var locale = String.empty()
	/**
	 * Nullable: the verify and dismissible calls replace null with "", but putPhoneNumber,
	 * addPhoneNumber and sendVerificationCode pass it through unchanged.
	 */
	@JvmField var phoneNumber: String? = String.empty()
	var areaCode = String.empty()
	/**
	 * Used as the argument to loadVerifyPhoneView and as the last segment of every
	 * dismissible-screen path.
	 */
	var transactionId = String.empty()
	/**
	 * Written by both getPhoneNumber and loadVerifyPhoneView, so an observer cannot tell which
	 * call produced a value.
	 */
	@JvmField val phoneResult = MutableLiveData<ViewResult<PhoneViewData>>()
	@JvmField val verifyResult = MutableLiveData<ViewResult<StatusResponse>>()
	@JvmField val messageInfo = MutableLiveData<ViewResult<MessageInfoVD>>()
	@JvmField val codeVerifyResult = MutableLiveData<ViewResult<MessageInfoVD>>()
	@JvmField val verifyPhoneResult = MutableLiveData<ViewResult<PhoneViewData>>()
	@JvmField val confirmPasswordResult = MutableLiveData<ViewResult<ConfirmPasswordTwoFactorVD>>()
	@JvmField val dismissPhoneResult = MutableLiveData<ViewResult<PhoneViewData>>()
	@JvmField val verifyCodeResult = MutableLiveData<ViewResult<PhoneViewData>>()
	@JvmField val dismissResult = MutableLiveData<ViewResult<PhoneViewData>>()

	fun getPhoneViewData(): PhoneViewData? {
		return phoneViewData
	}

	/**
	 * asLiveData hands observers the read-only type rather than the mutable field.
	 */
	fun getPhoneResult(): LiveData<ViewResult<PhoneViewData>> {
		return phoneResult.asLiveData()
	}

	fun getVerifyResult(): LiveData<ViewResult<StatusResponse>> {
		return verifyResult.asLiveData()
	}

	fun getMessageInfo(): LiveData<ViewResult<MessageInfoVD>> {
		return messageInfo.asLiveData()
	}

	fun getVerifyPhoneResult(): LiveData<ViewResult<PhoneViewData>> {
		return verifyPhoneResult.asLiveData()
	}

	fun getConfirmPasswordResult(): LiveData<ViewResult<ConfirmPasswordTwoFactorVD>> {
		return confirmPasswordResult.asLiveData()
	}

	fun getDismissPhoneResult(): LiveData<ViewResult<PhoneViewData>> {
		return dismissPhoneResult.asLiveData()
	}

	fun getVerifyCodeResult(): LiveData<ViewResult<PhoneViewData>> {
		return verifyCodeResult.asLiveData()
	}

	/**
	 * Unlike the other getters, this returns the MutableLiveData itself, so callers can post
	 * values into it.
	 */
	fun getDismissResult(): MutableLiveData<ViewResult<PhoneViewData>> {
		return dismissResult
	}

	fun getCodeVerifyResult(): LiveData<ViewResult<MessageInfoVD>> {
		return codeVerifyResult.asLiveData()
	}

	fun setPhoneNumber(newPhoneNumber: String?) {
		phoneNumber = newPhoneNumber
	}

	fun getPhoneNumber(): Job {
		return useCaseTaskWithLiveData(
			getPhoneNumberUseCase.getPhoneNumber("v2"),
			phoneResult, error = { it.errorViewData?.isHandled = true })
	}

	/**
	 * Sends the current phoneNumber and areaCode; the outcome goes to messageInfo, not
	 * phoneResult.
	 */
	fun putPhoneNumber(): Job {
		return useCaseTaskWithLiveData(
			sendPhoneNumberUseCase.sendPhoneNumber(
				"v2",
				PutPhoneNumberRequest(phoneNumber, areaCode),
			),messageInfo, error = { it.errorViewData?.isHandled = true })
	}

	/**
	 * Keeps value as phoneViewData and validates its text-box validators; a null value or missing
	 * validators passes a null list to validate.
	 */
	fun updateValidationResult(value: PhoneViewData?) {
		phoneViewData = value
		this.validationResult = FormValidator.validate(value?.textBox?.validators?.toMutableList(), locale)
	}

	/**
	 * The outcome goes to verifyPhoneResult.
	 */
	fun verifyPhone(): Job {
		return useCaseTaskWithLiveData(
			verifyPhoneNumberUseCase.verifyPhoneNumber(
				"v2",
				phoneNumber ?: "",
				areaCode
			), verifyPhoneResult, error = { it.errorViewData?.isHandled = true }
		)
	}

	/**
	 * The path joins brand and transactionId, for example brand "x" and id "t1" give "x/t1"; if
	 * the app config or account service is null, the safe calls make the template render
	 * "null/t1".
	 */
	fun sendVerifyPhoneDismissible(): Job {
		return useCaseTaskWithLiveData(
			verifyPhoneNumberDismissibleScreenUseCase.verifyPhoneNumber(
				"${AppContextProvider.getAppConfig()?.provideAccountService()?.brand}/$transactionId",
				VerifyPhoneDismissibleScreenRequestData(phoneNumber ?: "")
			),
			dismissPhoneResult,
			error = { it.errorViewData?.isHandled = true }
		)
	}

	/**
	 * Uses "v1" where the other versioned calls use "v2", and reports to confirmPasswordResult.
	 */
	fun addPhoneNumber(): Job {
		return useCaseTaskWithLiveData(
			addPhoneNumberUseCase.twoFactorAddPhoneNumber(
				"v1",
				AddPhoneTwoFactorRequestData(phoneNumber, areaCode)
			),
			confirmPasswordResult, error = { it.errorViewData?.isHandled = true }
		)
	}

	/**
	 * Needs transactionId to be set first.
	 */
	fun loadVerifyPhoneView(): Job {
		return useCaseTaskWithLiveData(
			verifyPhoneNumberViewUseCase.getVerifyPhoneNumberView(transactionId), phoneResult,
			error = { it.errorViewData?.isHandled = true })
	}

	/**
	 * The areaCode value is sent in the request's token field, alongside the entered code and
	 * phoneNumber.
	 */
	fun sendVerificationCode(code: String): Job {
		return useCaseTaskWithLiveData(
			postPhoneNumberUseCase.postPhoneNumber(
				"v2",
				PhoneNumberRequest(
					code = code, phone = phoneNumber, token = areaCode
				)
			),
			codeVerifyResult,
			error = { it.errorViewData?.isHandled = true })
	}

	/**
	 * Reads verificationText from phoneViewData, so phoneViewData must be set first; if it is
	 * null, a null text is sent with the code.
	 */
	fun verifyDismissibleCode(code: String): Job {
		return useCaseTaskWithLiveData(
			verifyPhoneNumberDismissibleScreenUseCase.verifyPhoneNumber(
				"${AppContextProvider.getAppConfig()?.provideAccountService()?.brand}/$transactionId",
				VerifyPhoneDismissibleScreenRequestData(phoneViewData?.verificationText, code)
			),
			verifyCodeResult,
			error = { it.errorViewData?.isHandled = true }
		)
	}

	/**
	 * Sends the same request as sendVerifyPhoneDismissible but posts to dismissResult instead of
	 * dismissPhoneResult, so the caller picks the method by the LiveData its screen observes.
	 */
	fun sendDismissibleVerifyPhone(): Job {
		return useCaseTaskWithLiveData(
			verifyPhoneNumberDismissibleScreenUseCase.verifyPhoneNumber(
				"${AppContextProvider.getAppConfig()?.provideAccountService()?.brand}/$transactionId",
				VerifyPhoneDismissibleScreenRequestData(phoneNumber ?: "")
			),
			dismissResult,
			error = { it.errorViewData?.isHandled = true }
		)
	}

}
