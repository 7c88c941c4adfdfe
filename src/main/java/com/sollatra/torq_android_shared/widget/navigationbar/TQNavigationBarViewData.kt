/*
 * Holds the data for one navigation bar: its title, its TOP or BOTTOM variant, its leading,
 * trailing and feature item lists, and an optional form. Because showBackArrow is declared in the
 * body, copy() returns a bar with it reset to false.
 */
package com.sollatra.torq_android_shared.widget.navigationbar

import com.sollatra.torq_android_shared.widget.TQTypeBase

data class TQNavigationBarViewData(
    override var type: String? = "AppNavigationBar",
    override val partialId: String? = null,
    var title: String? = null,
    val variant: NavigationBarVariant = NavigationBarVariant.TOP,
    var hideBackTitle: Boolean = false,
    var featureItems: List<TQTypeBase> = listOf(),
    var leadingItems: List<TQTypeBase> = listOf(),
    val trailingItems: List<TQTypeBase> = listOf(),
    val form: TQFormViewData? = null,
    var formPostBack: String? = null
) : TQTypeBase(type) {
    // Not part of equals/hashCode/toString/copy
    var showBackArrow: Boolean = false
}
