package membership.profile.model

/**
 * The upload URLs of the profile photo API ([MediaUploadUrlData2]) under the name its callers use.
 */
typealias MediaUploadUrlData = MediaUploadUrlData2
