package app.featuretoggle

import au.com.sollatra.basemodule.featuretoggle.FeatureToggle

/** The name a toggle is listed under: its enum constant name, or its class name otherwise. */
fun FeatureToggle.flagName(): String = (this as? Enum<*>)?.name ?: javaClass.simpleName
