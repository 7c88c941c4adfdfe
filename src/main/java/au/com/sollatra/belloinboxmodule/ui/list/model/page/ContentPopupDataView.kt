/*
 * Describes one popup content section: its type, whether it is a form, its main sections and an
 * optional actions block.
 */
package au.com.sollatra.belloinboxmodule.ui.list.model.page

import java.io.Serializable

data class ContentPopupDataView(var sectionType: String?,
                                var isFormSection: Boolean?,
                                var mainSections: List<SectionPopupDataView?>?,
                                var actions: ActionsContentPopupDataView?) : Serializable
