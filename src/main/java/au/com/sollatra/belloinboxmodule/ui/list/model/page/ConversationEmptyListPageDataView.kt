/*
 * Models a Serializable PageDataView for an empty conversation list, carrying heading text,
 * optional body text and an optional action.
 */
package au.com.sollatra.belloinboxmodule.ui.list.model.page

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.belloinboxmodule.ui.list.model.common.PageDataView

import java.io.Serializable

/**
 * pageType and sectionType both default to the same string; sectionType, heading and action are
 * val and fixed at construction, while subHeading and paragraph stay mutable.
 */
data class ConversationEmptyListPageDataView(override var pageType: String? = "empty-conversation-list",
                                             val sectionType: String? = "empty-conversation-list",
                                             val heading: String? = null,
                                             var subHeading: String? = null,
                                             var paragraph: String? = null,
                                             val action: SelraNo? = null) : PageDataView(), Serializable
