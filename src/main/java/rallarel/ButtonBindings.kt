/*
 * Supplies the data-binding adapter for the "setViewButtonRelated" attribute. It gives a Button a
 * background with a 50 dp radius and uses the style's normalized borderColour for both colour
 * arguments of applyBackground.
 */
package rallarel

import android.graphics.Color
import android.widget.Button

import androidx.databinding.BindingAdapter

import app.extensions.normalizeHexColor

import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.retailbasemodule.utils.applyBackground

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object ButtonBindings {

    @JvmStatic
    @BindingAdapter("setViewButtonRelated")
    fun Button.setRelatedButtonStyle(buttonDataView: ButtonViewData?) {
        buttonDataView?.let {
            val buttonStyle = it.styleViewData
            this.applyBackground(
                buttonStyle?.borderColour?.normalizeHexColor()?.let { colour -> Color.parseColor(colour) },
                buttonStyle?.borderColour?.normalizeHexColor()?.let { colour -> Color.parseColor(colour) }, 50.dpToPx().toFloat()
            )
        }
    }

}
