/*
 * Lists request header names, pairing each name as sent in id with an isMerlin flag.
 * RequestHeaders.getHeaders reads that flag and leaves out flagged headers unless it is called
 * with isMerlin true.
 */
package au.com.sollatra.basemodule.api

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class HeadersType(
    val id: String,
    val isMerlin: Boolean,
) {
    ACCEPT_LANGUAGE("Accept-Language", false),
    X_CSN_USER_AGENT("X-CSN-USER-AGENT", false),
    COOKIE("Cookie", false),
    API_KEY("apikey", false),
    X_CSN_GA_APP_INSTANCE_ID("X-CSN-GA-APP-INSTANCE-ID", false),
    X_AEP_ECID("X-AEP-ECID", false),
    USER_AGENT("user-agent", false),
    X_CSN_GAID("X-CSN-GAID", false),
    X_CSN_APIKEY("X-CSN-APIKEY", false),
    ACCEPT("accept", false),
    X_CSN_SIMULATOR_DEVICE("x-csn-simulator-device", false),
    X_CSN_SESSION_ID("X-CSN-SESSION-ID", false),
    X_CSN_KUID("X-CSN-KUID", false),
    X_CSN_KSG("X-CSN-KSG", false),
    X_CSN_GA_SESSION_ID("X-CSN-GA-SESSION-ID", false),
    X_CSN_DEVICE_DENSITY("X-CSN-DEVICE-DENSITY", false),
    /**
     * This entry and the next three are flagged true, so they reach only requests for which
     * getHeaders is called with isMerlin true; X_CSN_TIMEZONE after them is sent to all.
     */
    ADAPTIVE_BREAKPOINT("adaptive-breakpoint", true),
    X_CSN_PLATFORM("x-csn-platform", true),
    X_FORWARDED_HOST("x-forwarded-host", true),
    X_CSN_DEVICE_FEATURES("x-csn-device-features", true),
    X_MITIGATION("X-MITIGATION", true),
    X_CSN_TIMEZONE("x-csn-timezone", false),
}
