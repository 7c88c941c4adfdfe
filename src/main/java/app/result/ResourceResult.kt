/*
 * Carries a load state together with optional data, message and API error view; the empty
 * companion lets extensions be declared on it.
 */
package app.result

import au.com.sollatra.basemodule.util.commonResources.ResourceState
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData

open class ResourceResult<T>(
    val status: ResourceState,
    val data: T?,
    val message: String?,
    val apiErrorViewData: APIErrorViewData? = null,
) {
    companion object
}
