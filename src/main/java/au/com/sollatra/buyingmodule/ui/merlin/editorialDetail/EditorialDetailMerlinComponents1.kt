/*
 * Builds the editorial detail screen's Scaffold. The top bar slot renders NavigationBarContent's
 * navigation bar from the view data. The content slot hands the Scaffold's inner padding, together
 * with the list state, items, inline gallery, context, result launcher and coroutine scope, to the
 * fragment's LazyColumnContent. Every input is captured once at construction, so rendering with
 * changed data needs a new instance.
 */
package au.com.sollatra.buyingmodule.ui.merlin.editorialDetail

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.activity.result.ActivityResult
import au.com.sollatra.buyingmodule.ui.merlin.editorialDetail.model.MerlinEditorialDetailViewData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.galleryInline.TQGalleryInlineViewData
import kotlinx.coroutines.CoroutineScope

/**
 * The nullable data, items, gallery and launcher are passed on unchanged, so each callee handles
 * its own nulls.
 */
class EditorialDetailMerlinComponents1(
    private val data: MerlinEditorialDetailViewData?,
    private val fragment: MerlinEditorialDetailFragment,
    private val listState: LazyListState,
    private val items: List<TQTypeBase>?,
    private val galleryInline: TQGalleryInlineViewData?,
    private val context: Context,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>?,
    private val scope: CoroutineScope
) {

    @Composable
    fun RenderScaffold() {
        // A new NavigationBarContent is created each time the top bar composes. With null data or
        // no TOP entry it emits nothing, and the bar slot stays empty.
        Scaffold(
            topBar = { NavigationBarContent(data, fragment).RenderNavigationBar() },
            content = { padding ->
                fragment.LazyColumnContent(
                    padding,
                    listState,
                    items,
                    galleryInline,
                    context,
                    launcher,
                    scope
                )
            }
        )
    }
}
