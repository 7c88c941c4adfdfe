// Stand-in for the Amazon Publisher Services SDK (com.amazon.device.ads), which the registry does not serve.
package com.amazon.device.ads

enum class MRAIDPolicy { AUTO_DETECT, MOPUB, DFP, CUSTOM, NONE }
