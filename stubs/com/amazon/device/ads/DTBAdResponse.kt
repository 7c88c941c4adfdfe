// Stand-in for the Amazon Publisher Services SDK (com.amazon.device.ads), which the registry does not serve.
package com.amazon.device.ads

/** A bid. The stand-in never produces one. */
class DTBAdResponse
