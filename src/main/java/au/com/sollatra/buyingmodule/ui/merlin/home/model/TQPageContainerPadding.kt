/*
 * Wraps a view data item with optional top, bottom and horizontal padding maps keyed by string,
 * declared Serializable.
 */
package au.com.sollatra.buyingmodule.ui.merlin.home.model

import com.sollatra.torq_android_shared.widget.TQTypeBase
import java.io.Serializable
import java.util.HashMap

class TQPageContainerPadding(
    val viewData: TQTypeBase,
    private val topPadding: HashMap<String, String>? = null,
    private val bottomPadding: HashMap<String, String>? = null,
    private val horizontalPadding: HashMap<String, String>? = null,
) : Serializable
