/*
 * Exposes a DeepLinkConfig through a read-only property for implementers.
 */
package app.network3

import deeplink.DeepLinkConfig

interface ConfigProvider{
    val config: DeepLinkConfig
}
