package media

/**
 * The hero media view model ([MediaViewModel2]) under the name the media view component imports.
 */
typealias MediaViewModel = MediaViewModel2
