/*
 * Backs the profile screen. It loads the member's profile, sends profile and photo updates,
 * resolves uploaded photo URLs and refreshes the saved membership session from fresh user data. It
 * also turns profile sections into flat row lists. Network calls go through the inherited
 * executeRequest helper, with one of the private MutableLiveData holders as the target; the
 * onSuccess callbacks passed to it update the cached profile, photoUrl or profileUpdated. Call
 * fetchProfile before uploadPhoto if the cached profile's image is to change. The row builders
 * take profile data from the caller and do not read the cached copy.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.mapping.result.Result2 as Result
import au.com.sollatra.authentication.base.AuthenticationOrchestrator
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.common.viewdata.success.SuccessViewData
import au.com.sollatra.basemodule.util.asLiveData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.GetGlobalProfileCoroutineUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.GetMediaUrlUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.GetUserDataUseCase
import com.sollatra.au.globalmembershipapilib.domain.interactor.profile.usecase.PutUpdateProfileCoroutineUseCase
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ProfileItemViewDataRefactor
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ProfileViewData
import com.sollatra.au.globalmembershipmodule.ui.profile.model.TwoFactorAuthViewData
import com.sollatra.au.globalmembershipmodule.util.getAccessToken
import com.sollatra.au.globalmembershipmodule.util.getMembershipId
import com.sollatra.au.globalmembershipmodule.util.getTrackingId
import com.newrelic.agent.android.instrumentation.Instrumented
import app.extensions.emptyString
import kotlinx.coroutines.launch
import membership.profile.mapper.UserDataMapper
import app.dordador.provideMembershipService
import app.result.ViewResult

/**
 * Needs all six collaborators at construction. The update use case serves both field updates and
 * photo updates, and the orchestrator is used only by signOut.
 */
@Instrumented
class GlobalProfileViewModel(
    private val getProfileCoroutinesUseCase: GetGlobalProfileCoroutineUseCase,
    private val putUpdateProfileUseCase: PutUpdateProfileCoroutineUseCase,
    private val getUserDataUseCase: GetUserDataUseCase,
    private val getMediaUrlUseCase: GetMediaUrlUseCase,
    private val userDataMapper: UserDataMapper,
    private val authorizationOrchestrator: AuthenticationOrchestrator
) : BaseViewModel() {

    /**
     * Each private holder is written only through executeRequest or the clear methods.
     * profileResult and successResult are exposed read-only through the LiveData fields below.
     */
    private val profileResult = MutableLiveData<ViewResult<ProfileViewData>>()
    /**
     * Only uploadPhoto feeds this holder, and getPhotoUploadResult hands it out.
     */
    private val photoUploadResult = MutableLiveData<ViewResult<Unit>>()
    /**
     * Both updatePhotoAsync and updateProfile report into this one holder, so an observer cannot
     * tell from the holder alone which request produced a result.
     */
    private val successResult = MutableLiveData<ViewResult<SuccessViewData>>()
    /**
     * Posted true after a successful updateProfile. Nothing here resets it to false, so a new
     * observer receives the last true again when it subscribes.
     */
    val profileUpdated = MutableLiveData<Boolean>()

    val profileResultLiveData: LiveData<ViewResult<ProfileViewData>> = profileResult.asLiveData()
    val successResultLiveData: LiveData<ViewResult<SuccessViewData>> = successResult.asLiveData()
    /**
     * Cached copy of the profile that fetchProfile last delivered on success. It is null until
     * then, and uploadPhoto patches its image URL in place.
     */
    var profile: ProfileViewData? = null
        private set
    var userId: String = String.emptyString()
    /**
     * Holds the last map passed to updateProfile, including null; it starts as an empty mutable
     * map.
     */
    var editParams: Map<String, String>? = mutableMapOf()
        private set
    /**
     * Set by uploadPhoto to the URL it built, once the media URL request succeeds.
     */
    var photoUrl: String = String.emptyString()

    /**
     * Nothing in this class sets this to true; callers set it. Only the updateProfile success
     * callback clears it, so a failed save leaves it as it was.
     */
    var isSaving = false

    /**
     * An absent map is sent as an empty map. The result goes to successResult, the same holder
     * updateProfile uses, and no success callback is given.
     */
    fun updatePhotoAsync(updateImg: Map<String, String>?) =
        executeRequest(
            useCase = putUpdateProfileUseCase.updateProfileImage(
                AppConfig.getApiVersion(),
                updateImg.orEmpty()
            ),
            result = successResult
        )

    /**
     * The whole params map is sent, with null sent as an empty map. It is stored in editParams
     * before the request starts.
     */
    fun updateProfile(
        params: Map<String, String>?,
        paramProfileToBeEdited: String
    ) {
        editParams = params
        params?.get(paramProfileToBeEdited)

        executeRequest(
            useCase = putUpdateProfileUseCase.updateProfileItem(
                AppConfig.getApiVersion(),
                params.orEmpty()
            ),
            result = successResult,
            onSuccess = {
                isSaving = false
                profileUpdated.postValue(true)
            }
        )
    }

    fun getPersonalDetailsItems(data: ProfileViewData?): List<ProfileItemViewDataRefactor> =
        buildPersonalDetailsItems(data)

    fun getPrivacyItems(data: ProfileViewData?): List<ProfileItemViewDataRefactor> =
        buildPrivacyItems(data)

    /**
     * The token comes from the membership service in the app config; when either is unavailable,
     * an empty token is sent instead. On success the delivered profile becomes the cached profile
     * that uploadPhoto later patches.
     */
    fun fetchProfile() =
        executeRequest(
            useCase = getProfileCoroutinesUseCase.getData(
                AppConfig.getApiVersion(),
                AppContextProvider.getAppConfig()?.provideMembershipService()?.getToken() ?: ""
            ),
            result = profileResult,
            onSuccess = { profile = it }
        )

    /**
     * Joins with one space and no trimming, so ("Ann", "Lee") gives "Ann Lee" and ("Ann", "")
     * gives "Ann ".
     */
    fun formatFullName(firstName: String, lastName: String): String {
        return "$firstName $lastName"
    }

    fun getSecurityItems(data: ProfileViewData?): List<ProfileItemViewDataRefactor> =
        buildSecurityItems(data)

    /**
     * Unlike the other item getters, this one takes non-null data, and its rows have no title.
     */
    fun getTwoFactorItems(data: TwoFactorAuthViewData): List<ProfileItemViewDataRefactor> = buildTwoFactorItems(data)

    /**
     * The request only resolves the built URL. On success, that same URL, not data from the
     * response, is stored in photoUrl and in the cached profile's photo. The profile write is
     * skipped when no profile has been fetched or the profile has no photo object.
     */
    fun uploadPhoto(path: String) {
        val url = buildProfileUrl(path)
        executeRequest(
            useCase = getMediaUrlUseCase.getProfileImageUrl(url),
            result = photoUploadResult,
            onSuccess = {
                photoUrl = url
                profile?.profilePhoto?.imageUrl = url
            }
        )
    }

    fun getPhotoUploadResult(): LiveData<ViewResult<Unit>> = photoUploadResult

    /**
     * Runs in viewModelScope, so it stops when the ViewModel is cleared. Any result other than
     * Result.Success is ignored, and the saved session stays unchanged.
     */
    fun fetchUserData() {
        viewModelScope.launch {
            val result = getUserDataUseCase(AppConfig.getApiVersion())
            if (result is Result.Success) {
                val userData = result.data
                val mappedData = userData.let { userDataMapper.executeMapping(it) }

                // Tokens and ids are re-read from the membership prefs. Only the contact fields and
                // name come from the fetched data, and they are passed as null if mapping returns
                // null.
                AppContextProvider.getAppConfig()
                    ?.provideMembershipService()
                    ?.membershipServiceSavedUserSession(
                        accessToken = getAccessToken(),
                        memberId = getMembershipId(),
                        trackingId = getTrackingId(),
                        email = mappedData?.email,
                        postcode = mappedData?.postCode,
                        phone = mappedData?.phone,
                        name = String.format("%s %s", mappedData?.firstName, mappedData?.lastName)
                    )
            }
        }
    }

    fun signOut() {
        authorizationOrchestrator.reset()
    }

    /**
     * setValue applies at once but must be called on the main thread. The two methods below use
     * postValue, which can be called from any thread and applies later. The photo holder is reset
     * to Loading rather than to the default.
     */
    fun clearProfileResult() = profileResult.setValue(ViewResult.default())
    fun clearPhotoUploadResult() = photoUploadResult.postValue(ViewResult.Loading())
    fun clearSuccessResult() = successResult.postValue(ViewResult.default())

    private fun buildProfileUrl(
        path: String
    ) = Uri.parse("https://media.example$path").buildUpon().toString()

    /**
     * Returns an empty list when data or its personalDetails is null. Otherwise a title row comes
     * first, with a null header shown as empty. Then comes one row per non-null field, in the
     * fixed order first name, last name, location, email, phone. Example: header null, firstName
     * "Ann" and all else null gives a title row with "" and one firstName row.
     */
    private fun buildPersonalDetailsItems(data: ProfileViewData?): MutableList<ProfileItemViewDataRefactor> {
        val items = mutableListOf<ProfileItemViewDataRefactor>()
        data?.personalDetails?.let { personal ->
            items.add(
                ProfileItemViewDataRefactor(
                    type = "title",
                    header = personal.header ?: "",
                    typeItem = ProfileItemViewDataRefactor.TypeItem.TITLE
                )
            )
            // individual details
            if (personal.firstName != null) {
                items.add(
                    ProfileItemViewDataRefactor(
                        type = "firstName",
                        firstName = personal.firstName,
                        typeItem = ProfileItemViewDataRefactor.TypeItem.ITEM
                    )
                )
            }

            if (personal.lastName != null) {
                items.add(
                    ProfileItemViewDataRefactor(
                        type = "lastName",
                        lastName = personal.lastName,
                        typeItem = ProfileItemViewDataRefactor.TypeItem.ITEM
                    )
                )
            }

            if (personal.location != null) {
                items.add(
                    ProfileItemViewDataRefactor(
                        type = "location",
                        location = personal.location,
                        typeItem = ProfileItemViewDataRefactor.TypeItem.ITEM
                    )
                )
            }

            // contact details
            if (personal.emailAddress != null) {
                items.add(
                    ProfileItemViewDataRefactor(
                        type = "emailAddress",
                        emailAddress = personal.emailAddress,
                        typeItem = ProfileItemViewDataRefactor.TypeItem.ITEM
                    )
                )
            }

            if (personal.phone != null) {
                items.add(
                    ProfileItemViewDataRefactor(
                        type = "phone",
                        phone = personal.phone,
                        typeItem = ProfileItemViewDataRefactor.TypeItem.ITEM
                    )
                )
            }
        }

        return items
    }

    /**
     * Same pattern as the personal details. Without privacy data the list is empty. Otherwise it
     * holds a title row, plus a third_party row with the privacy row type only when the sharing
     * setting is non-null.
     */
    private fun buildPrivacyItems(data: ProfileViewData?): MutableList<ProfileItemViewDataRefactor> {
        val items = mutableListOf<ProfileItemViewDataRefactor>()
        data?.privacy?.let { privacy ->
            items.add(
                ProfileItemViewDataRefactor(
                    type = "title",
                    header = privacy.header ?: "",
                    typeItem = ProfileItemViewDataRefactor.TypeItem.TITLE
                )
            )

            if (privacy.thirdPartyDataSharing != null) {
                items.add(
                    ProfileItemViewDataRefactor(
                        type = "third_party",
                        thirdPartyDataSharing = privacy.thirdPartyDataSharing,
                        typeItem = ProfileItemViewDataRefactor.TypeItem.ITEM_PRIVACY
                    )
                )
            }
        }
        return items
    }

    /**
     * Returns an empty list without security data. Otherwise it holds a title row, then password,
     * question and answer rows in that order, each added only when its value is non-null.
     */
    private fun buildSecurityItems(data: ProfileViewData?): MutableList<ProfileItemViewDataRefactor> {
        val items = mutableListOf<ProfileItemViewDataRefactor>()
        data?.security?.let { security ->
            items.add(
                ProfileItemViewDataRefactor(
                    type = "title",
                    header = security.header ?: "",
                    typeItem = ProfileItemViewDataRefactor.TypeItem.TITLE
                )
            )

            if (security.password != null) {
                items.add(
                    ProfileItemViewDataRefactor(
                        type = "password_security",
                        password = security.password,
                        typeItem = ProfileItemViewDataRefactor.TypeItem.ITEM
                    )
                )
            }

            if (security.securityQuestion != null) {
                items.add(
                    ProfileItemViewDataRefactor(
                        type = "security_question",
                        securityQuestion = security.securityQuestion,
                        typeItem = ProfileItemViewDataRefactor.TypeItem.ITEM
                    )
                )
            }

            if (security.securityAnswer != null) {
                items.add(
                    ProfileItemViewDataRefactor(
                        type = "security_answer",
                        securityAnswer = security.securityAnswer,
                        typeItem = ProfileItemViewDataRefactor.TypeItem.ITEM
                    )
                )
            }

        }
        return items
    }

    /**
     * Rows come in fixed order: the switch row if present, then the method row. Each uses its own
     * row type, and when both are absent the list is empty.
     */
    private fun buildTwoFactorItems(data: TwoFactorAuthViewData): MutableList<ProfileItemViewDataRefactor> {
        val items = mutableListOf<ProfileItemViewDataRefactor>()
        data.switch?.let {
            items.add(
                ProfileItemViewDataRefactor(
                    type = "switch",
                    switch = it,
                    typeItem = ProfileItemViewDataRefactor.TypeItem.ITEM_TWO_FACTOR
                )
            )
        }
        data.method?.let {
            items.add(
                ProfileItemViewDataRefactor(
                    type = "method",
                    twoFactorMethodViewData = it,
                    typeItem = ProfileItemViewDataRefactor.TypeItem.ITEM_TWO_FACTOR_METHOD
                )
            )
        }
        return items
    }
}
