package au.com.sollatra.globalsellmodule.viewmodel

import app.result.ViewResult
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject

/**
 *  ViewModel helper class to send request to API from the ViewModels
 *
 *  [sendRequest] sends a request with the url and its url parameters
 *  [sendJsonRequest] sends a request with a JSON parameter object
 */
abstract class BaseRequestViewModel : BaseViewModel() {

    /**
     * Must be assigned before sendRequest or sendJsonRequest is called. Otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var requestViewModel: GenericRequestViewModel
    lateinit var jsonParam: JSONObject

    /**
     *  Send request with url parameters
     */
    internal fun sendRequest(
        url: String,
        params: Map<String, String>?,
        customRequestState: MutableStateFlow<ViewResult<Any>>?
    ) {
        // A null params map is forwarded unchanged as the URL parameters.
        requestViewModel.getRequest<Any>(
            url = url,
            params = params,
            customRequestState = customRequestState
        )
    }

    /**
     *  Send request with a JSON parameter object
     */
    internal fun sendJsonRequest(
        url: String,
        memberId: String,
        jsonParam: JSONObject,
        customRequestState: MutableStateFlow<ViewResult<Any>>?
    ) {
        // The member id travels as the request's param, alongside the JSON body.
        requestViewModel.postRequest<Any>(
            url = url,
            memberId = memberId,
            jsonParam = jsonParam,
            customRequestState = customRequestState
        )
    }
}
