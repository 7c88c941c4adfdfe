// Stand-in for the Amazon Publisher Services SDK (com.amazon.aps.shared), which the registry does not serve.
package com.amazon.aps.shared.analytics

// only passed through by the app: no entry is named
enum class APSEventType
