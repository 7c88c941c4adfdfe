/*
 * Builds CertificationsViewData from a LinkItem's name, key and url. Unlike the other mappers
 * here, it never returns null: a null input gives an object whose fields are all null.
 */
package app.mapping4

import app.pricing2.LinkItem
import app.viewdata.CertificationsViewData
import au.com.sollatra.basemodule.util.Mapper2

class ItemTextViewDataMapper : Mapper2<CertificationsViewData, LinkItem> {
    override fun executeMapping(type: LinkItem?): CertificationsViewData? = CertificationsViewData(
        name = type?.name,
        key = type?.key,
        url = type?.url
    )
}
