package au.com.sollatra.basemodule.sectionview.elrorel.model

/**
 * List of possible section types which confirm which container to use when displaying the item.
 */
enum class SectionContainerType(val widgetId: String) {
    SELECT_ABOUT_THE_DEALER("selectAboutTheDealer");

    companion object {
        /**
         * Exact, case-sensitive match on widgetId; a null or unknown id gives null.
         */
        fun fromWidgetId(id: String?): SectionContainerType? = SectionContainerType.entries.find { it.widgetId == id }
    }
}
