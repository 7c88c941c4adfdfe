package buttons

import android.content.Context
import android.widget.Button
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.detail.sydavel.ButtonsSydaVelVD
import button.factory.createEnquiryButton as createButtonFor

/**
 * The enquiry button of [buttonItem] (see [ButtonsSydaVelVD.createEnquiryButton] in
 * button.factory): its title in [textColor] on the [styleButton] drawable; a click passes the
 * button's action to [actionListener].
 */
fun createEnquiryButton(
    buttonItem: ButtonsSydaVelVD,
    context: Context,
    actionListener: (SelraNo?) -> Unit,
    textColor: Int,
    styleButton: Int,
): Button = buttonItem.createButtonFor(context, actionListener, textColor, styleButton)
