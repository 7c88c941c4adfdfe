package com.sollatra.torq_android_shared.widget.gallery

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.toColorFromToken
import com.sollatra.torq_android_shared.widget.editorialarticlehero.TQEditorialArticleHeroViewData

/**
 * Full-screen gallery built on [TQHeroComponent], with the controls chosen by [variant].
 *
 * [onPageChange] receives the current 0-based page when the back gesture fires or when the
 * controls invoke their callback.
 */
@Composable
public fun TQGalleryComponent(
    model: TQEditorialArticleHeroViewData,
    startPosition: Int? = null,
    backgrounds: ColorBackgrounds = ColorBackgrounds.OVERLAY,
    showIndicator: Boolean = false,
    showNavigation: Boolean = false,
    autoScroll: Boolean = true,
    variant: ControlGalleryVariant = ControlGalleryVariant.GALLERY_EDITORIAL,
    onPageChange: ((Int) -> Unit)? = null,
) {
    val tokens = GalleryTokens()
    // Seeded from model.startPosition rather than the startPosition parameter, and saved so the
    // page survives recreation. Only the hero's onBackGesture callback updates it.
    val currentPage = rememberSaveable { mutableIntStateOf(model.startPosition) }
    val total = model.childrenList.size

    // Consumes every back press while composed. Back does not pop or close anything here; it only
    // reports the saved 0-based page.
    BackHandler {
        onPageChange?.invoke(currentPage.intValue)
    }

    val scrimColor = tokens.scrimToken.toColorFromToken(backgrounds = backgrounds)

    // Background is applied before the system-bar padding, so the scrim fills behind the bars
    // while content stays inset.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = scrimColor)
            .systemBarsPadding(),
    ) {
        // The full-screen gallery uses the idle state: the pager fills the screen and zoomable
        // images get their own size. The hero has no parameters for showIndicator and
        // showNavigation (its dots follow the model), so those two are not passed on.
        TQHeroComponent(
            model = model,
            backgrounds = backgrounds,
            backgroundColor = scrimColor,
            goToPositionEffect = startPosition,
            indicatorState = IndicatorState.Idle,
            resetToStart = false,
            autoPlay = autoScroll,
            onPageChanged = { currentPage.intValue = it },
        )

        // Controls show a 1-based page, e.g. page 0 of 5 shows as "1 of 5". Their callbacks ignore
        // any argument and report the saved 0-based page.
        when (variant) {
            ControlGalleryVariant.GALLERY_STOCK -> TQGalleryStockControllersComponent(
                tokens = tokens,
                backgrounds = backgrounds,
                count = currentPage.intValue + 1,
                total = total,
                onBackClick = {
                    onPageChange?.invoke(currentPage.intValue)
                },
            )

            ControlGalleryVariant.GALLERY_EDITORIAL -> TQGalleryEditorialControllersComponent(
                tokens = tokens,
                backgrounds = backgrounds,
                count = currentPage.intValue + 1,
                total = total,
                onBackClick = {
                    onPageChange?.invoke(currentPage.intValue)
                },
            )
        }
    }
}
