package tracking.adobe

import android.content.Context
import au.com.sollatra.basemodule.tracking.model.adobe.AdobeViewData
import com.adobe.marketing.mobile.C_2
import com.adobe.marketing.mobile.e_2

class AdobeTracker(context: Context) {

  companion object {
    private var instance: AdobeTracker? = null

    fun getInstance(context: Context): AdobeTracker {
      if (instance == null) {
        instance = AdobeTracker(context)
      }

      return instance as AdobeTracker
    }

  }

  fun trackView(adobeViewData: AdobeViewData) {
    // When data is null nothing is sent; otherwise an event is built from it and passed on with a
    // null second argument.
    adobeViewData.data?.let {
      val event: C_2 = C_2.b_2()
              .b(it)
              .a()

      e_2.a(event, null)
    }
  }
}
