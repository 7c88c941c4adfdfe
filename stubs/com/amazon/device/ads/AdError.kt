// Stand-in for the Amazon Publisher Services SDK (com.amazon.device.ads), which the registry does not serve.
package com.amazon.device.ads

class AdError(val code: Int, val message: String)
