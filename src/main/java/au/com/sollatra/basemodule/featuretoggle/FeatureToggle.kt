/*
 * Contract for a feature toggle: it must answer per build type, while QA, tenant-group and version
 * answers have defaults.
 */
package au.com.sollatra.basemodule.featuretoggle

interface FeatureToggle {

    fun appVersion(): String? = null

    fun isDomesticTenant(): Boolean = true

    fun isLatamTenant(): Boolean = true

    fun isDebug(): Boolean

    fun isRelease(): Boolean

    fun isStaging(): Boolean

    fun isPreprod(): Boolean

    fun isQa(): Boolean = false

}
