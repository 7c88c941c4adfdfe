package media

/**
 * A device media item ([mediamodel.MediaItem]) under the name the media grid view imports.
 */
typealias MediaItem = mediamodel.MediaItem
