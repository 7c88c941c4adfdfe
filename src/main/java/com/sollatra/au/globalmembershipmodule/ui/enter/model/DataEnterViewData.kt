/*
 * Holds a private optional app id that SignInMethodViewData carries in its data field.
 */
package com.sollatra.au.globalmembershipmodule.ui.enter.model

import java.io.Serializable

data class DataEnterViewData(
        private val appId : String? = null
) : Serializable
