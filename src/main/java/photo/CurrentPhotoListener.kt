package photo

/**
 * Told which photo of a gallery is now the current one.
 */
fun interface CurrentPhotoListener {
    fun onPositionChanged(position: Int)
}
