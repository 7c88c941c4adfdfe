/*
 * A serializable badge with a required title and a style type string.
 */
package au.com.sollatra.myaccountmodule.ui.base.model

import java.io.Serializable

data class BadgeViewData(val title: String, val styleType: String): Serializable
