/*
 * Builds TQEditorialArticleGalleryViewData from an ItemList by keeping its type and running each
 * item through the settable itemMapper.
 */
package velvoro

import app.model3.ItemList
import torq.mapper.ComponentMapper

import com.sollatra.torq_android_shared.widget.editorialarticlegallery.TQEditorialArticleGalleryViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class EditorialArticleGalleryMapper() {

    var itemMapper: ComponentMapper? = null

    fun map(data: ItemList?): TQEditorialArticleGalleryViewData? {


        return data?.let {

            val type = data.type

            // Items the mapper maps to null are dropped; a null itemMapper or a null items list
            // gives an empty list.
            val items = data.items?.mapNotNull { item ->
                itemMapper?.map(item)
            } ?: listOf()

            TQEditorialArticleGalleryViewData(
                type,
                items
            )
        }
    }
}
