/*
 * Pairs each guarantee badge constant with the string that is compared against a section's
 * iconName.
 */
package au.com.sollatra.retailbasemodule.sectionview.sellerProfile

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class IconBadgeName(val type: String) {
    GUARANTEE_SOLID("guarantee-solid"),
    GUARANTEE("guarantee")
}
