/*
 * Plain ad description with unit id, candidate sizes, targeting tags, ids, provider and a maximum
 * size, all nullable.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.model.common

data class BelloAdModel(
    val adUnitId: String?,
    val adSizes: List<AdSize>?,
    val adTags: Map<String, String>?,
    val gamId: String?,
    val correlatorId: String?,
    val provider: Provider?,
    val maxSize: AdSize?,
) {
    /**
     * Two providers only; any other provider has no entry here.
     */
    enum class Provider {
        GAM,
        FUSE
    }

    data class AdSize(
        val width: Float,
        val height: Float
    )
}
