/*
 * Observable, serializable model for an enter screen: header texts, a disclaimer, the list of
 * sign-in methods and tracking, all nullable and defaulting to null.
 */
package com.sollatra.au.globalmembershipmodule.ui.enter.model

import androidx.databinding.BaseObservable
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import java.io.Serializable

data class EnterViewData(
        val title: String? = null,
        var header: String? = null,
        var subheader: String? = null,
        var signInMethods: List<SignInMethodViewData>? = null,
        var disclaimerHtml: String? = null,
        var tracking: TrackingViewData? = null
) : BaseObservable(), Serializable
