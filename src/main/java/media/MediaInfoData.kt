package media

/**
 * The photo and video counts of an item's media ([app.model.media.MediaCounts]) under the name the
 * editorial data imports.
 */
typealias MediaInfoData = app.model.media.MediaCounts
