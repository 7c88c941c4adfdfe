/*
 * Metadata kinds, each paired with the string id it is identified by.
 */
package au.com.sollatra.buyingmodule.ui.merlin.metadata

enum class MetadataType(val id: String) {
    SHARED_GROUP_POSTBACK("SharedGroupPostBackMetaData"),
    GROUP_POSTBACK("GroupPostBackMetaData"),
    PAGINATION("PaginationMetaData"),
    SCREEN_ACTION("ScreenActionMetaData"),
    CLIENT_STORE("ClientStoreMetaData"),
    KEY_VALUE("KeyValueMetaData");

    companion object
}
