// Stand-in for the Amazon Publisher Services SDK (com.amazon.device.ads), which the registry does not serve.
package com.amazon.device.ads

enum class DTBLogLevel { Off, Fatal, Error, Warn, Info, Debug, All }
