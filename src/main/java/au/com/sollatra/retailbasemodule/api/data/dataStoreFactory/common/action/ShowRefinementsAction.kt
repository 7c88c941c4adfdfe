/*
 * Action payload holding predicate and silo strings from JSON. predicate is private and readable
 * only through its getter, while silo is also exposed as a public field.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName

class ShowRefinementsAction : BaseActionData() {
    @SerializedName("predicate")
    private var predicate: String? = null

    @SerializedName("silo")
    @JvmField var silo: String? = null
    fun getPredicate(): String? {
        return predicate
    }

    fun getSilo(): String? {
        return silo
    }
}
