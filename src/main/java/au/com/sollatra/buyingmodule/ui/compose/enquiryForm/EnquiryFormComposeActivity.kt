/*
 * Hosts the enquiry form navigation graph inside a NavHostFragment from the listing layout.
 * onCreate picks a dialog style by device size and copies networkId, apiQuery and silo from the
 * intent extras into properties that others can read but not set. It then inflates the layout,
 * colors the window and sets the graph on the host's controller.
 */
package au.com.sollatra.buyingmodule.ui.compose.enquiryForm

import android.content.res.Configuration
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.databinding.FragmentListingBinding
import app.resources2.NavResources
import au.com.sollatra.basemodule.compose.components.StylingWidgetID
import au.com.sollatra.basemodule.compose.components.dialog.style.HmcDialogStyleId
import au.com.sollatra.basemodule.util.isTablet
import com.newrelic.agent.android.instrumentation.Instrumented
import theme.ColorModeManager

@Instrumented
class EnquiryFormComposeActivity : ComposeBaseActivity() {
  private lateinit var binding: FragmentListingBinding

   private var widgetId: String? = StylingWidgetID.BUYING.widgetId
   var networkId: String? = null
     private set
   /**
    * This is assigned in onCreate; reading it before that throws because it is lateinit.
    */
   lateinit var styleId: String
   var apiQuery: String? = null
     private set
   var silo: String? = null
     private set

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    ColorModeManager.applyWindowColors(window, this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // sets up hmc style based on screen size
    styleId = if (isTablet(this)) HmcDialogStyleId.HMC_TABLET.id else HmcDialogStyleId.HMC_FULLSCREEN.id
    // read params from the intent
    intent.extras?.let {
      networkId = it.getString("networkId")
      apiQuery = it.getString("apiQuery")
      silo = it.getString("silo")
    }
    binding = FragmentListingBinding.inflate(layoutInflater)
    setContentView(binding.root)

    ColorModeManager.applyWindowColors(window, this)

    // apply the graph
    val fragment = supportFragmentManager.fragments.first() as NavHostFragment
    val inflater = fragment.navController.navInflater
    val graph = inflater.inflate(NavResources.enquiryForm)
    // The intent values above are already stored before the graph is set and its start destination
    // is shown.
    fragment.navController.graph = graph
  }
}
