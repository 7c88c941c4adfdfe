package metadata.item

/**
 * The global tracking metadata value ([TQGlobalTrackingProviderData]) under the name its mappers import.
 */
typealias GlobalTrackingData = TQGlobalTrackingProviderData
