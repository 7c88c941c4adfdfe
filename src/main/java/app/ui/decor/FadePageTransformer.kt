package app.ui.decor

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class FadePageTransformer : ViewPager2.PageTransformer{
    /**
     * Position 0 is the centred page and 1 is one page width to the right. At 0.25, alpha is 0.75
     * and translationX is -0.25 × width.
     */
    override fun transformPage(page: View, position: Float) {
        val pageWidth: Int = page.width
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            page.alpha = 0f
        } else if (position <= 0) { // [-1,0]
            page.alpha = 1f
            // Clears the offset set by the (0,1] branch so a page moving back on screen sits in
            // place.
            page.translationX = 0f
            page.scaleX = 1f
            page.scaleY = 1f
        } else if (position <= 1) { // (0,1]
            // Fade the page out.
            page.alpha = 1 - position;

            // Counteract the default slide transition
            page.translationX = pageWidth * -position;
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            page.alpha = 0f;
        }
    }

    companion object
}
