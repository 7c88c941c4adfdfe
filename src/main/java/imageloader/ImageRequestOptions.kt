package imageloader

import com.bumptech.glide.request.RequestOptions

/**
 * The app's own Glide request options: the gallery builds one, sets it up through the inherited
 * builder calls (which hand back this same object) and applies it to its loads.
 */
class ImageRequestOptions : RequestOptions()
