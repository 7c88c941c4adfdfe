/*
 * The companion's provide always returns null, so no SectionProvider is supplied.
 */
package app.provider

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface SectionProvider {
	companion object {
		fun provide(): SectionProvider? {
			return null
		}
	}
}
