/*
 * Pairs a nullable list of form controls with a section type, for a popup's actions block.
 */
package au.com.sollatra.belloinboxmodule.ui.list.model.page

import au.com.sollatra.belloinboxmodule.ui.list.model.common.FormDataView

import java.io.Serializable

data class ActionsContentPopupDataView(var controls: List<FormDataView?>?,
                                       var sectionType: String?) : Serializable
