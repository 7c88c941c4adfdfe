package au.com.sollatra.basemodule.util

/**
 * The feature modules that name themselves to the API on each request; id is the name sent.
 */
enum class NameModules(val id: String) {
    MERLIN_GALLERY_ID("gallery"),
    MERLIN_SAVED_CAR("savedcar"),
    MERLIN_SELL_ID("sellid"),
}
