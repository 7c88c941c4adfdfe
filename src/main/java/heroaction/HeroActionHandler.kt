package heroaction

/**
 * Receives what the image and video views of a hero (gallery) report: video actions go to
 * [onVideoHeroAction], image actions to [onImageHeroAction], which hands them on to
 * [handleImageHeroAction] unless an implementation handles them itself.
 */
interface HeroActionHandler {

    fun onVideoHeroAction(videoHeroActions: VideoHeroAction)

    fun onImageHeroAction(imageHeroActions: ImageHeroAction) {
        handleImageHeroAction(imageHeroActions)
    }

    fun handleImageHeroAction(imageHeroActions: ImageHeroAction)
}
