/*
 * Drives a single questionnaire question: it loads the question, checks user input against
 * validators the API supplies, saves the answer and looks up location options. Each request goes
 * through useCaseTaskWithLiveData with its own result LiveData and a success and error callback.
 * The callbacks clear two flags, questionnaireLoading and isSaving, which the view observes. Load
 * or set the questionnaire first; until then labels, validators and the button title fall back to
 * defaults, and a location must be set before validation for location questions to pass.
 */
package app.questionnaire.viewmodel

import android.text.Html
import android.text.Spanned
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.jalvoria.StringIds
import app.extensions.Empty
import app.form.data.PostcodeLookupData
import app.form.data.QuestionnaireItemData
import app.form.data.SelectOption
import app.result.ViewResult
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.util.asLiveData
import au.com.sollatra.basemodule.util.fieldValidatorManager.ValidatorItem
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.GetLocationOptionsUseCase
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.GetQuestionnaireUseCase
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.SaveQuestionnaireUseCase
import au.com.sollatra.myaccountmodule.ui.questionnaire.model.QuestionnaireViewData

class QuestionnaireViewModel(
    private val getQuestionnaireUserCase: GetQuestionnaireUseCase,
    private val saveQuestionnaireUseCase: SaveQuestionnaireUseCase,
    private val getLocationOptionsUseCase: GetLocationOptionsUseCase
) : BaseViewModel() {

    /**
     * Set by onQuestionnaireLoaded or setQuestionnaire; while null, getFieldLabel gives "" and
     * validateValue passes.
     */
    private var questionnaire: QuestionnaireViewData? = null
    private var selectedLocation: SelectOption? = null

    //Whether the API requires one of the offered options to be selected
    private var optionSelectionRequired: Boolean = false
    //Value entered or chosen by the user
    private var selectedValue:String? = null

    /**
     * Each MutableLiveData stays private and is exposed read-only through asLiveData.
     */
    private val questionnaireResult = MutableLiveData<ViewResult<QuestionnaireViewData>>()
    private val questionnaireLiveData: LiveData<ViewResult<QuestionnaireViewData>> = questionnaireResult.asLiveData()

    private val saveResult = MutableLiveData<ViewResult<QuestionnaireItemData>>()
    private val saveResultLiveData: LiveData<ViewResult<QuestionnaireItemData>> = saveResult.asLiveData()

    private val locationOptionsResult = MutableLiveData<ViewResult<PostcodeLookupData>>()
    private val locationOptionsLiveData: LiveData<ViewResult<PostcodeLookupData>> = locationOptionsResult.asLiveData()

    /**
     * Set to true only by saveAnswer; every success and error callback sets it back to false.
     */
    private val questionnaireLoading = MutableLiveData(false)

    /**
     * Set to true only by fetchLocationOptions; every callback except onSaveSuccess resets it.
     */
    private val isSaving = MutableLiveData(false)

    private var postcodeError = MutableLiveData<String>()

    /**
     * Holds the first failing validator's message, or "" after a passing validation.
     */
    private var validationError = MutableLiveData<String?>()

    private var placeholder = String.Empty

    fun setSelectedValue(value: String?) {
        selectedValue = value
    }

    fun setSelectedLocation(value:SelectOption?){
        selectedLocation = value
    }

    fun setPlaceholder(placeholder: String) {
        this.placeholder = placeholder
    }

    fun getButtonTitle(): String? {
        // Falls back to a string resource when the API gives no title, and gives null if no
        // context is available.
        return questionnaire?.buttonViewData?.title ?: AppContextProvider.getContext()?.getString(StringIds.questionnaire_button_title)
    }

    fun getPostcodeError(): MutableLiveData<String> = postcodeError

    fun getValidationError(): MutableLiveData<String?> = validationError

    fun getQuestionnaireLiveData(): LiveData<ViewResult<QuestionnaireViewData>> = questionnaireLiveData

    fun getFieldLabel(): String = questionnaire?.controlViewData?.getPlaceholder() ?: String.Empty

    fun getSelectedValue(): String? = selectedValue

    fun getSelectedLocation():SelectOption? = selectedLocation

    /**
     * Sets isSaving rather than questionnaireLoading. Both location callbacks clear it again.
     */
    fun fetchLocationOptions(postcode: String? = null, latitude: String? = null, longitude: String? = null) {
        // postValue may be called from any thread; observers get the value later on the main
        // thread.
        isSaving.postValue(true)

        // Sends "v1" as the API version; postcode, latitude and longitude are passed through even
        // when null.
        useCaseTaskWithLiveData(
            getLocationOptionsUseCase.questionnaireLocationOptions("v1", postcode, latitude, longitude),
            locationOptionsResult, ::onLocationSuccess, error = ::onLocationError
        )
    }

    fun getLocationOptionsLiveData(): LiveData<ViewResult<PostcodeLookupData>> = locationOptionsLiveData

    fun getPlaceholder(): String = placeholder

    fun loadQuestionnaire(vehicleId: String?) {
        // A null vehicleId returns without a request and leaves both flags unchanged.
        vehicleId ?: return
        useCaseTaskWithLiveData(
            getQuestionnaireUserCase.getQuestionnaire("v1", vehicleId),
            questionnaireResult, ::onQuestionnaireLoaded, error = ::onQuestionnaireError
        )
    }

    fun getQuestionnaire(): QuestionnaireViewData? = questionnaire

    fun getSaveResultLiveData(): LiveData<ViewResult<QuestionnaireItemData>> = saveResultLiveData

    /**
     * Builds "title<br><b>vehicleTitle</b>postTitle", with a missing part becoming "". For
     * example, "Sell", "Corolla" and "?" render Sell, then a bold Corolla followed by ? on the
     * next line.
     */
    fun getFormattedAddress(): Spanned =
        Html.fromHtml(
            String.format(
                "%s<br><b>%s</b>%s",
                questionnaire?.title ?: "",
                questionnaire?.vehicleTitle ?: "",
                questionnaire?.postTitle ?: ""
            ),
            Html.FROM_HTML_MODE_LEGACY
        )

    fun getIsSaving(): MutableLiveData<Boolean> = isSaving

    fun getIsLoading(): MutableLiveData<Boolean> = questionnaireLoading


    /**
     * Whether the current question asks for a location.
     */
    fun isLocationQuestion(): Boolean {
        // Matches case-insensitively, so "Location" counts; any null along the chain gives false.
        return questionnaire?.controlViewData?.getType()?.equals("location", true) ?: false
    }

    /**
     * Reflects only the most recent validateAgainst run.
     */
    fun isOptionSelectionRequired(): Boolean {
        return optionSelectionRequired
    }

    /**
     * Validate a value against validation criteria stated in the questionnaire object, returned from the API
     */
    fun validateValue(value: String) = validateAgainst(value, questionnaire?.controlViewData?.getValidators())

    public fun validateAgainst(value: String, validators: List<ValidatorItem>?): Boolean {
        // Null validators count as valid and leave optionSelectionRequired and validationError
        // unchanged.
        validators ?: return true
        // Reset so the flag is true only when the current list holds that key.
        optionSelectionRequired = false


        //Default as valid - we need a valid value in order to submit
        var valid = true

        for (validator in validators) {
            // Compiled for every validator, but only "numeric" uses it; an invalid pattern throws
            // here.
            val regex = validator.regex?.toRegex()
            when (validator.key) {
                "required" -> {
                    // Only an empty string fails, so " " (length 1) passes.
                    if (value.length == 0) {
                        valid = false
                        validationError.postValue(validator.validationMessage ?: String.Empty)
                    }
                }
                "numeric" -> {
                    // Empty input or a missing regex skips this check. The whole value must match,
                    // so with regex \d+ the value "12a" fails.
                    if (value.length > 0 && regex != null && !regex.matches(value)) {
                        valid = false
                        validationError.postValue(validator.validationMessage ?: String.Empty)
                    }
                }

                "optionSelectionRequired" -> {
                    //if its a location question, the user must select one of the returned options
                    optionSelectionRequired = true
                    // Depends on setSelectedLocation having been called; the typed value is
                    // ignored here.
                    if (selectedLocation == null){
                        valid = false
                        validationError.postValue(validator.validationMessage ?: String.Empty)
                    }
                }
            }

            // Stops at the first failure, so only its message is posted, and a later
            // optionSelectionRequired validator never sets the flag.
            if (!valid) {
                break
            }
        }

        if (valid) {
            // Posting "" clears any error the view is showing.
            validationError.postValue(String.Empty)
        }

        return valid
    }

    fun setQuestionnaire(questionnaireViewData: QuestionnaireViewData?) {
        this.questionnaire = questionnaireViewData
        // The argument is nullable, so the Success is cast unchecked to a non-null type; no
        // network call is made.
        @Suppress("UNCHECKED_CAST")
        questionnaireResult.postValue(ViewResult.Success(questionnaireViewData) as ViewResult<QuestionnaireViewData>)
    }

    fun saveAnswer(path: String?, value: String) {

        // A null path skips the save and leaves the loading flag untouched.
        path ?: return

        questionnaireLoading.postValue(true)

        useCaseTaskWithLiveData(
            saveQuestionnaireUseCase.saveQuestionnaire("v1", path, value),
            saveResult, ::onSaveSuccess, error = ::onSaveError
        )
    }

    /**
     * Clears only questionnaireLoading. isSaving is left as it was.
     */
    private fun onSaveSuccess(data: QuestionnaireItemData) {
        questionnaireLoading.postValue(false)
    }

    /**
     * Errors are not inspected; both flags are cleared so the view stops its progress state.
     */
    private fun onSaveError(error: ViewResult.Error<*>) {
        questionnaireLoading.postValue(false)
        isSaving.postValue(false)
    }

    private fun onQuestionnaireError(error: ViewResult.Error<*>) {
        questionnaireLoading.postValue(false)
        isSaving.postValue(false)
    }

    private fun onQuestionnaireLoaded(data: QuestionnaireViewData) {
        questionnaireLoading.postValue(false)
        isSaving.postValue(false)
        // Stored so getters and validateValue use the freshly loaded question.
        questionnaire = data
    }

    private fun onLocationError(error: ViewResult.Error<*>) {
        questionnaireLoading.postValue(false)
        isSaving.postValue(false)
    }

    /**
     * The lookup data is not stored in this class; only the flags are reset.
     */
    private fun onLocationSuccess(data: PostcodeLookupData) {
        questionnaireLoading.postValue(false)
        isSaving.postValue(false)
    }

}
