/*
 * Holds the view-side form of an action, with mutable, nullable fields that all default to null;
 * because it is Serializable, serializing it also writes its trackingViewData and enquiry objects.
 */
package au.com.sollatra.bellobasemodule.viewdata.detail.sydavel

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewData
import au.com.sollatra.bellobasemodule.viewdata.detail.enquiry.EnquiryVD

import java.io.Serializable

/**
 * Five properties override SelraNo members, while openInExternalBrowser, silo and enquiry are
 * declared only here.
 */
class ActionSydaVelVD(
        override var actionType: String? = null,
        var openInExternalBrowser: Boolean? = null,
        override var shouldAuthenticate: Boolean? = null,
        var silo: String? = null,
        override var trackingViewData: TrackingViewData? = null,
        override var url: String? = null,
        override var target: String? = null,
        var enquiry: EnquiryVD? = null
) : SelraNo(), Serializable
