/*
 * Builds the ad widget's view data from an inbox ad model. It resolves the variant through
 * AdsType.findById and gives every device size category the same size list. It also guarantees a
 * non-empty id. A null model gives null.
 */
package au.com.sollatra.belloinboxmodule.ui.list.mapper.section

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.model.common.GamAdModel
import au.com.sollatra.bellobasemodule.util.Mapper
import au.com.sollatra.bellobasemodule.util.isNotNullNotEmpty
import au.com.sollatra.belloinboxmodule.ui.chat.adapter.viewholder.ConversationMessageViewHolder
import com.sollatra.torq_android_shared.api.model.AdSizesData
import com.sollatra.torq_android_shared.widget.ads.AdsType
import com.sollatra.torq_android_shared.widget.ads.TQAdsViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.HashMap
import java.util.UUID

@Instrumented
class GamAdModelMapper : Mapper<TQAdsViewData, GamAdModel> {

    /**
     * A missing or empty id is replaced by a random UUID, so mapping the same id-less model twice
     * yields different ids.
     */
    override fun executeMapping(type: GamAdModel?): TQAdsViewData? {
        return type?.let { gamAdModel ->

                TQAdsViewData(
                    gamAdModel.type,
                    AdsType.findById(gamAdModel.variant),
                    null,
                    gamAdModel.dataAdTags,
                    gamAdModel.gamId,
                    null,
                    gamAdModel.dataAdPath,
                    HashMap<String, List<AdSizesData>>().apply {
                        // When dataAdSizes is null, the map stays empty. Otherwise the same list
                        // instance is stored under each SizeDevices entry's value key.
                        gamAdModel.dataAdSizes?.let { s ->
                            ConversationMessageViewHolder.SizeDevices.entries.forEach {
                                put(it.value, s)
                            }
                        }
                    },
                    gamAdModel.id?.takeIf { it.isNotNullNotEmpty() } ?: UUID.randomUUID().toString(),
                ).apply {
                    // The correlator string is parsed as a Long, and a missing one becomes 0.
                    currentCorrelatorValue = gamAdModel.correlatorId?.toLong() ?: 0
                }

        }
    }
}
