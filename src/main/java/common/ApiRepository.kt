package common

import au.com.sollatra.basemodule.AppConfig

/**
 * The ad-type ids that ZenbeTecType matches, which the code keeps out of sight under these names.
 * This tree holds none of them, so each reads null and ZenbeTecType.findByValue gives DEFAULT.
 */
class ApiRepository(
    val clientId: String? = null,
    val versionCode: String? = null,
    val partnerId: String? = null,
    val userAgent: String? = null,
    val baseUrl: String? = null,
    val countryCode: String? = null,
    val trackingId: String? = null,
    val localeString: String? = null,
)

fun AppConfig.apiRepository(): ApiRepository = ApiRepository()
