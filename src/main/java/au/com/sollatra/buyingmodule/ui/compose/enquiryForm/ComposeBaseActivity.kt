package au.com.sollatra.buyingmodule.ui.compose.enquiryForm

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the buying screens that host compose content through a navigation host fragment (the
 * enquiry form): an AppCompat activity, so the host fragment sits in its supportFragmentManager.
 */
abstract class ComposeBaseActivity : AppCompatActivity()
