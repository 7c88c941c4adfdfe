/*
 * Names two sources, a saved car or a saved search.
 */
package au.com.sollatra.buyingmodule.service.received

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class JoinCenterSource {
  SAVED_CAR, SAVED_SEARCH
}
