/*
 * Gson request body for a generic form: an id, a map of string maps, and three postback values.
 * All are nullable with null defaults, so any subset can be supplied.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.generic

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TQGenericFormRequest(
    @SerializedName("id")
    private var id: String? = null,
    @SerializedName("data")
    private var data: HashMap<String, HashMap<String, String>>? = null,
    @SerializedName("formPostBack")
    private var formPostBack: String? = null,
    @SerializedName("sharedGroupPostBack")
    private var sharedGroupPostBack: String? = null,
    @SerializedName("groupPostBack")
    private var groupPostBack: String? = null
) : Serializable
