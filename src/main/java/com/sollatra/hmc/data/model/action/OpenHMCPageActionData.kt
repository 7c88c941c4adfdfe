/*
 * Extends BaseHMCAction with the page to open, read as a generic PageData that stays null when
 * absent.
 */
package com.sollatra.hmc.data.model.action

import au.com.sollatra.basemodule.api.data.commons.PageData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class OpenHMCPageActionData(
    @field:SerializedName("page") val page: PageData? = null
) : BaseHMCAction()
