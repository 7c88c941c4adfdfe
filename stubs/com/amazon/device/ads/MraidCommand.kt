// Stand-in for the Amazon Publisher Services SDK (com.amazon.device.ads), which the registry does not serve.
package com.amazon.device.ads

/** Base of the MRAID commands an APS ad's web content can call. */
abstract class MraidCommand
