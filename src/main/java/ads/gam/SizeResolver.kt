/*
 * Maps a configured size, the window and the view width to an AdSize2.
 */
package ads.gam

import app.ads.config.AdSize2 as AdSize
import com.jalsalin.mobile.shared.ui.WindowDimensions

interface SizeResolver {
    fun resolve(size: AdSize, windowDimensions: WindowDimensions, actualViewWidth: Int): AdSize2
}
