package au.com.sollatra.buyingmodule.ui.compose.enquiryForm

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Base of the buying screens that host compose content through a navigation host fragment (the
 * enquiry form): an AppCompat activity, so the host fragment sits in its supportFragmentManager.
 * It is the Hilt base of EnquiryFormComposeActivity too (its Hilt fragments need a Hilt host): the
 * activity is injected through EnquiryFormComposeActivityComponent once a context is available.
 */
abstract class ComposeBaseActivity : AppCompatActivity(), GeneratedComponentManagerHolder {

    private val componentManager by lazy { ActivityComponentManager(this) }
    private var injected = false

    init {
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                (generatedComponent() as EnquiryFormComposeActivityComponent).inject(this as EnquiryFormComposeActivity)
            }
        }
    }

    override fun componentManager(): ActivityComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
