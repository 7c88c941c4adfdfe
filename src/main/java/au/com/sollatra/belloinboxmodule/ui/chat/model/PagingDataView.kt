/*
 * Paging settings: an optional limit and an optional action of type SelraNo.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.model

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo

import java.io.Serializable

/**
 * Both properties are open vars, so subclasses may override them; the class implements
 * java.io.Serializable.
 */
open class PagingDataView (
    open var pagingLimit: Int? = null,
    open var pagingAction: SelraNo? = null
) : Serializable
