/*
 * Wraps one child element as a search bar feature, passing type on to TQTypeBase.
 */
package com.sollatra.torq_android_shared.widget.navigationbar

import com.sollatra.torq_android_shared.widget.TQTypeBase

class TQSearchBarNavigationFeatureViewData(
    type: String?,
    private val isLocalSearch: Boolean?,
    val child: TQTypeBase
): TQTypeBase(type)
