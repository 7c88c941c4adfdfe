/*
 * Action payload whose only field, title, is filled by Gson from JSON and has no accessor here.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName

class EnquiryBncaAction : BaseActionData() {
    @SerializedName("title")
    private var title: String? = null
}
