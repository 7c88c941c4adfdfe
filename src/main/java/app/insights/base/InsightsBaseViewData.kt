/*
 * Abstract base for insights screens, adding nothing beyond BaseFragment2.
 */
package app.insights.base

import au.com.sollatra.basemodule.BaseFragment2
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
abstract class InsightsBaseViewData : BaseFragment2()
