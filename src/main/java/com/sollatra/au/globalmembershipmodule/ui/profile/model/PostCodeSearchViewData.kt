/*
 * Serializable post code search results, with a private name and PostCodeItemType.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.model

import java.io.Serializable

data class PostCodeSearchViewData(
    val list: List<PostCodeSearchedVD>? = null,
    private val name: String? = null,
    private val postCodeItemType: PostCodeItemType? = null
) : Serializable
