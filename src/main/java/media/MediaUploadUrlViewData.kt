package media

/**
 * The profile photo upload URLs ([media.upload.MediaUploadUrlViewData]) under the name the media URL
 * use case imports.
 */
typealias MediaUploadUrlViewData = media.upload.MediaUploadUrlViewData
