/*
 * Kinds of entry a post code search list can show.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.model

enum class PostCodeItemType {ITEM, NOT_MATCHING, ERROR, EMPTY}
