/*
 * Maps each build environment to the toggle's matching method; the when has no else branch, so a
 * new enum constant will not compile until it gets a branch here.
 */
package au.com.sollatra.basemodule.featuretoggle

fun FeatureToggle.matchesEnvironment(env: FeatureToggleManager.BuildEnvironmentToggle):Boolean {
    return when (env) {
        FeatureToggleManager.BuildEnvironmentToggle.DEBUG -> isDebug()
        FeatureToggleManager.BuildEnvironmentToggle.RELEASE -> isRelease()
        FeatureToggleManager.BuildEnvironmentToggle.STAGING -> isStaging()
        FeatureToggleManager.BuildEnvironmentToggle.PREPROD -> isPreprod()
        FeatureToggleManager.BuildEnvironmentToggle.QA -> isQa()
    }
}
