// Stand-in for the Amazon Publisher Services SDK (com.amazon.device.ads), which the registry does not serve.
package com.amazon.device.ads

enum class DTBAdNetwork { GOOGLE_AD_MANAGER, ADMOB, AD_GENERATION, IRON_SOURCE, MAX, NIMBUS, OTHER }
