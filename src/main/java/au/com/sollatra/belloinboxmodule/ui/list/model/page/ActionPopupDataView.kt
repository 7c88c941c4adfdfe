/*
 * Pairs a popup action type with its list of content sections, any of which may be null.
 */
package au.com.sollatra.belloinboxmodule.ui.list.model.page

import java.io.Serializable

data class ActionPopupDataView(var actionType: String?,
                               var content: List<ContentPopupDataView?>?) : Serializable
