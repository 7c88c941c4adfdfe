/*
 * Implements AppSessionListener with an empty body, relying entirely on the interface's defaults.
 */
package app.membership

import app.session.api.AppSessionListener
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class EmptyMembershipListener : AppSessionListener
