/*
 * Page type that adds no fields; only its class sets it apart.
 */
package com.sollatra.hmc.data.model.page

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class HMCGarageCarSelectPageData(
) : BaseHMCPageData()
