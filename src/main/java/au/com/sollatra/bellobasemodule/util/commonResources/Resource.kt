package au.com.sollatra.bellobasemodule.util.commonResources

import androidx.lifecycle.MutableLiveData
import au.com.sollatra.bellobasemodule.extension.handleAPIErrorResponse
import au.com.sollatra.bellobasemodule.viewcomponent.errorView.APIErrorViewData

/**
 * A loaded resource: its state, its data once loaded and the error message (and error view data)
 * when it failed.
 */
data class Resource<T>(
    var status: ResourceState,
    var data: T?,
    var message: String?,
    var apiErrorViewData: APIErrorViewData? = null
)

/**
 * Posts the failure of a request whose token could not be refreshed: an unauthorised (401) error
 * signs the user out, any other posts the error's message.
 */
fun <T> MutableLiveData<Resource<T>>.postRefreshTokenData(exception: Throwable?) {
    val error = handleAPIErrorResponse(null, exception)
    if (error?.code == "401" || error?.realHttpStatusCode == 401) {
        postValue(Resource(ResourceState.SIGN_OUT, null, error.errorMessage))
    } else {
        postValue(Resource(ResourceState.ERROR, null, error?.errorMessage ?: exception?.message))
    }
}
