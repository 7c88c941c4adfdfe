/*
 * Image model that builds its own URL for a given pixel size.
 */
package imagesize

interface CustomSizeModel {
    fun buildUrl(width: Int, height: Int): String
}
