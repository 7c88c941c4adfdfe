/*
 * Holds the state of one screen by extending TQScreenBaseViewData. It overrides the base screen
 * fields and adds optional header, autocomplete, gallery, tabs, scope and scroll-area values.
 * Every property has a default, so callers name only the fields they have.
 */
package au.com.sollatra.buyingmodule.ui.merlin.stockDetail.model

import com.sollatra.torq_android_shared.domain.mapper.metada.TQMetaDataViewData
import com.sollatra.torq_android_shared.widget.TQPartialViewData
import com.sollatra.torq_android_shared.widget.TQScreenBaseViewData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.autocomplete.TQAutoCompleteViewData
import com.sollatra.torq_android_shared.widget.form.TQFormManager
import com.sollatra.torq_android_shared.widget.galleryInline.TQGalleryInlineViewData
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarViewData
import com.sollatra.torq_android_shared.widget.tabs.tabs.TQTabsViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.UUID

/**
 * The id defaults to a fresh random UUID and is part of the generated equals. So two instances
 * built from the same arguments without an explicit id are not equal. Defaults are evaluated on
 * each construction, so each instance gets its own partials map.
 */
@Instrumented
data class MerlinDataListViewData(

    override var id: String = UUID.randomUUID().toString(),
    override val data: TQTypeBase? = null,
    override var dataList: List<TQTypeBase>? = null,
    override var nav: List<TQNavigationBarViewData>? = null,
    override var topNavBar: TQNavigationBarViewData? = null,
    override var bottomNavBar: TQNavigationBarViewData? = null,

    override val trackingMetaData: TQMetaDataViewData? = null,
    override val metaData: List<TQMetaDataViewData>? = null,
    override val partials: HashMap<String, TQPartialViewData> = HashMap(),
    var tqHeader: TQTypeBase? = null,
    var tqAutocomplete: TQAutoCompleteViewData? = null,
    val tqGallery: TQGalleryInlineViewData? = null,
    val tqTabsViewData: TQTabsViewData? = null,
    val tqTabsIndex: Int? = null,
    override var formManagers: List<TQFormManager> = emptyList(),
    val scopes: List<String> = emptyList(),
    val containsScrollArea: Boolean = false,

    ) : TQScreenBaseViewData()
