/*
 * Describes one item on the account screen as nullable fields that default to null, made
 * Serializable so Java serialization can carry it.
 */
package au.com.sollatra.myaccountmodule.ui.myaccount.model

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.myaccountmodule.ui.base.model.BadgeViewData
import java.io.Serializable

/**
 * Because linkText nests another item of this type, serializing an item also serializes its nested
 * item, and every non-null field must itself be serializable for this to succeed.
 */
open class MyAccountItemViewData(
    open val imageUrl: String? = null,
    private val logoUrl: String? = null,
    val title: String? = null,
    private val linkText: MyAccountItemViewData? = null,
    val action: SelraNo? = null,
    private val styleType: String? = null,
    val badge: BadgeViewData? = null,
    val shouldShowBadge:Boolean = true
) : Serializable
