/*
 * Reads hero gallery data from the launching intent and shows it in a full-screen gallery
 * composable. When the gallery's callback fires, it returns an OK result to the caller and closes.
 */
package com.sollatra.torq_android_shared.widget.editorialarticlehero

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.compose.setContent
import com.sollatra.torq.R
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.resolveThemeColor
import com.sollatra.torq_android_shared.widget.gallery.TQGalleryComponent

internal class GalleryActivity : ComposeBaseActivity() {

    private var heroViewData: TQEditorialArticleHeroViewData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the extras or this key are missing, heroViewData stays null, and setContent then
        // draws nothing because the let block is skipped.
        heroViewData = intent.extras?.getSerializableCompat("heroViewData", TQEditorialArticleHeroViewData::class.java)
        // Passing this activity as the excluded one runs the block, so the status bar colour and
        // full-user orientation apply instead of the default orientation lock.
        runExcluding(this) {
                this.window.statusBarColor = this.resolveThemeColor(R.color.statusBar)
                this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER
        }
        setContent {
            this.heroViewData?.let {
                TQGalleryComponent(
                    model = it,
                    backgrounds = ColorBackgrounds.OVERLAY
                ) {
                    val resultIntent = Intent()
                    resultIntent.putExtra("heroPosition", it)
                    resultIntent.putExtra("activityResultType", "activityGalleryType")
                    // The result is set before finish so that the caller receives it.
                    this.setResult(RESULT_OK, resultIntent)
                    this.finish()
                }
            }
        }
    }

    companion object
}
