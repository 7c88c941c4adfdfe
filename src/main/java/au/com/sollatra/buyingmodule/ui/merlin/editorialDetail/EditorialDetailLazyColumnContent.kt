/*
 * Renders the editorial detail screen's component list in a lazy column and routes what each
 * component reports back. LazyColumnContent builds the column and hands its scope to
 * buildLazyColumnItems, which draws each non-null component through TQComponentManager with three
 * callbacks. Ad views go to AdsManager, full-screen changes go to the fragment's enter and exit
 * calls, and inline actions first pass through the fragment's view model and are then dispatched
 * by the type of the result. The same componentsList and lazyListState serve both rendering and
 * scroll-to handling, so a scroll target's index is its position in the rendered list.
 */
package au.com.sollatra.buyingmodule.ui.merlin.editorialDetail

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.fragment.app.DialogFragment
import app.options.sheet.DialogNavigator
import au.com.sollatra.buyingmodule.navigationmanager.navigateForActionWithDefaults
import au.com.sollatra.buyingmodule.navigationmanager.router
import au.com.sollatra.retailbasemodule.common.viewdata.action.scrollToAction.ScrollToSelraNo
import au.com.sollatra.retailbasemodule.common.viewdata.action.showPreferences.ShowPreferencesSelraNo
import au.com.sollatra.retailbasemodule.common.viewdata.action.showmediagallery.ShowMediaGalleryActionVD
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.utils.AdsManager
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.toColor
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.editorialarticlehero.GalleryActivity
import com.sollatra.torq_android_shared.widget.editorialarticlehero.TQEditorialArticleHeroViewData
import com.sollatra.torq_android_shared.widget.galleryInline.TQGalleryInlineViewData
import com.sollatra.torq_android_shared.widget.heading.TQHeadingViewData
import com.sollatra.torq_android_shared.widget.image.TQImageViewData
import com.sollatra.torq_android_shared.widget.bralevan.TQBraleVanViewData
import app.widget.render.TQComponentManager
import com.google.android.gms.ads.admanager.AdManagerAdView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * An extension on MerlinEditorialDetailFragment, so the fragment itself becomes the receiver of
 * every action and full-screen callback below.
 */
@Composable
internal fun MerlinEditorialDetailFragment.LazyColumnContent(
    paddingValues: PaddingValues,
    lazyListState: LazyListState,
    componentsList: List<TQTypeBase>?,
    miviDorViewData: TQGalleryInlineViewData?,
    context: Context,
    galleryActivityLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>?,
    coroutineScope: CoroutineScope
) {
    LazyColumn(
        modifier = Modifier
            .wrapContentSize()
            .padding(paddingValues)
            .background(ColorDictionary.BACKGROUND_CANVAS.toColor())
            .testTag("LazyColumScroll"),
        state = lazyListState
    ) {
        // Inside the LazyColumn lambda, this is the LazyListScope, so the fragment has to be named
        // explicitly through this@LazyColumnContent.
        buildLazyColumnItems(
            componentsList = componentsList,
            fragment = this@LazyColumnContent,
            miviDorViewData = miviDorViewData,
            context = context,
            galleryActivityLauncher = galleryActivityLauncher,
            coroutineScope = coroutineScope,
            lazyListState = lazyListState,
            lazyListScope = this
        )
    }
}

private fun buildLazyColumnItems(
    componentsList: List<TQTypeBase>?,
    fragment: MerlinEditorialDetailFragment,
    miviDorViewData: TQGalleryInlineViewData?,
    context: Context,
    galleryActivityLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>?,
    coroutineScope: CoroutineScope,
    lazyListState: LazyListState,
    lazyListScope: LazyListScope
) {
    // A null list gives a count of 0 and no items. Each key joins the component type with its
    // index, so two components of the same type stay distinct. For example, type "heading" at
    // index 3 gives "heading/3", and a null type gives "null/3".
    lazyListScope.items(
        count = componentsList?.size ?: 0,
        key = { index ->
            val item = componentsList?.get(index)
            "${item?.type}/$index"
        }
    ) { index ->
        val component = componentsList?.get(index)
        // A null entry draws nothing but still takes up its index, so item positions keep matching
        // componentsList indices.
        component?.let {
            TQComponentManager.renderComponent(
                it,
                onAdRequest = { adsID: String, adsView: AdManagerAdView? ->
                    reportAdView(adsID, adsView)
                },
                onActionClick = { action: TQSelraNo ->
                    handleInlineAction(
                        fragment = fragment,
                        coroutineScope = coroutineScope,
                        miviDorViewData = miviDorViewData,
                        context = context,
                        galleryActivityLauncher = galleryActivityLauncher,
                        componentsList = componentsList,
                        lazyListState = lazyListState,
                        action = action
                    )
                },
                onAdsTriple = { fullScreenStatus ->
                    handleFullScreenChange(fragment, fullScreenStatus)
                }
            )
        }
    }
}

private fun enterFullScreen(
    fragment: MerlinEditorialDetailFragment,
    fullScreenStatus: Triple<*, *, *>
) {
    // Passes the whole status triple to the fragment, while exiting needs no status at all.
    fragment.callEnterFullScreen(fullScreenStatus)
}

private fun exitFullScreen(
    fragment: MerlinEditorialDetailFragment
) {
    fragment.callExitFullScreen()
}

private fun handleFullScreenChange(
    fragment: MerlinEditorialDetailFragment,
    fullScreenStatus: Triple<*, *, *>
) {
    // The third element of the triple carries the full-screen flag. It must be a Boolean, because
    // any other value makes this cast throw.
    val isFullScreen = fullScreenStatus.third as Boolean
    if (isFullScreen) {
        enterFullScreen(fragment, fullScreenStatus)
    } else {
        exitFullScreen(fragment)
    }
}

private fun reportAdView(adsID: String, adsView: AdManagerAdView?) {
    // The ad id and its view, which may be null, are handed to AdsManager as they arrive.
    AdsManager.addAdView(adsID, adsView)
}

private fun handleInlineAction(
    fragment: MerlinEditorialDetailFragment,
    coroutineScope: CoroutineScope,
    miviDorViewData: TQGalleryInlineViewData?,
    context: Context,
    galleryActivityLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>?,
    componentsList: List<TQTypeBase>?,
    lazyListState: LazyListState,
    action: TQSelraNo
) {
    // The action is executed through the view model first, and the value it returns decides what
    // the UI does next.
    val selraNo = fragment.viewModel.executeAction(action)
    when (selraNo) {
        is ShowPreferencesSelraNo -> {
            // Preferences dialogs go on the parent fragment manager, and results come back through
            // the fragment's preferencesLauncher.
            selraNo.navigateForActionWithDefaults(
                showDialog = { showDialogWithParentManager(fragment, it) },
                fragment = fragment,
                router = fragment.router,
                launcher = fragment.preferencesLauncher
            )
        }
        is ShowMediaGalleryActionVD -> {
            // Nothing opens unless both the inline gallery data and its children list are present.
            // The start position is the first image whose itemKey equals the clicked action's data
            // id. A match at index 2 opens the gallery at 2, and no match yields -1, which is
            // raised to 0.
            miviDorViewData?.let { vd ->
                vd.childrenList?.let { items ->
                    val startPosition = items.indexOfFirst { item ->
                        item is TQImageViewData && item.itemKey == action.data?.id
                    }.coerceAtLeast(0)
                    val intent = Intent(context, GalleryActivity::class.java).apply {
                        putExtra(
                            "heroViewData",
                            TQEditorialArticleHeroViewData(
                                childrenList = items,
                                startPosition = startPosition
                            )
                        )
                    }
                    // With no launcher, the intent is built but never started.
                    galleryActivityLauncher?.launch(intent)
                }
            }
        }
        is ScrollToSelraNo -> {
            val targetId = selraNo.id
            // scrollToItem is a suspending call, so it runs in the provided coroutine scope rather
            // than directly inside the click handler.
            coroutineScope.launch {
                // Index of the padded heading whose widget id is the scroll target
                val targetIndex = componentsList?.indexOfFirst { item ->
                    ((item as? TQBraleVanViewData)?.getViewData() as? TQHeadingViewData)?.idWidget == targetId
                } ?: -1
                // The index is -1 when the list is null or no heading matches, and in that case no
                // scroll happens. For example, a wrapped heading at index 5 with the target id
                // scrolls to item 5.
                if (targetIndex > -1) {
                    lazyListState.scrollToItem(targetIndex)
                }
            }
        }
        else -> {
            // Every other result uses the default navigation, with the secondary dialog path and
            // no result launcher.
            selraNo.navigateForActionWithDefaults(
                showDialog = { showSecondaryDialog(fragment, it) },
                fragment = fragment,
                router = fragment.router
            )
        }
    }
}

private fun showDialogWithParentManager(
    fragment: MerlinEditorialDetailFragment,
    dialogFragment: DialogFragment
) {
    DialogNavigator.showDialog(dialogFragment, fragment.parentFragmentManager)
}

/**
 * Shows the dialog on the fragment's parent fragment manager, just as showDialogWithParentManager
 * does. It serves the default branch of handleInlineAction.
 */
private fun showSecondaryDialog(
    fragment: MerlinEditorialDetailFragment,
    dialogFragment: DialogFragment
) {
    DialogNavigator.showDialog(dialogFragment, fragment.parentFragmentManager)
}
