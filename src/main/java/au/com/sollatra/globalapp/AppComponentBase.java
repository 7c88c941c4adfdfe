package au.com.sollatra.globalapp;

import au.com.sollatra.globalapp.ui.forceUpgrade.ForceUpgradeActivityInjector;
import au.com.sollatra.integrations.permissions.PermissionPromptInjector;
import au.com.sollatra.myaccountmodule.ui.garage.MyCarActivityInjector;
import au.com.sollatra.notificationsmodule.notification.ui.list.NotificationActivityInjector;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Abstract with an empty body, so a concrete subclass must implement every method of each activity
 * injector listed here. GeneratedComponent appears on every component base in this package.
 */
@Instrumented
public abstract class AppComponentBase implements au.com.sollatra.authentication.ui.AuthResultActivityInjector, au.com.sollatra.buyingmodule.ui.WebViewActivityComponent, au.com.sollatra.buyingmodule.ui.compose.enquiryForm.EnquiryFormComposeActivityComponent, au.com.sollatra.buyingmodule.ui.merlin.gallery.MerlinGalleryActivityInjector, au.com.sollatra.buyingmodule.ui.merlin.mitigation.MerlinMitigationActivityInjector, au.com.sollatra.buyingmodule.ui.merlin.refinement.MerlinBuySearchActivityInjector, au.com.sollatra.buyingmodule.ui.merlin.refinement.select.MerlinRefinementSelectActivityInjector, au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.EnquiryActivityComponent, au.com.sollatra.buyingmodule.ui.stock.detail.flow_details.FlowDetailsActivityInjector, au.com.sollatra.buyingmodule.ui.stock.detail.galleryphoto.GalleryPhotoActivityInjector, au.com.sollatra.buyingmodule.ui.stock.detail.zoom.ZoomViewPagerComponent, au.com.sollatra.buyingmodule.ui.stock.gardaVan.BuySearchActivityComponent, au.com.sollatra.buyingmodule.ui.stock.selectStock.SelectStockActivityInjector, au.com.sollatra.buyingmodule.ui.stock.selectStock.search.LocationSearchActivityInjector, DeeplinkActivityInjector, MainActivityInjector, SplashActivityInjector, au.com.sollatra.globalapp.ui.authentication.AuthenticationActivityInjector, ForceUpgradeActivityInjector, au.com.sollatra.globalapp.ui.merlingenericui.MerlinGenericUIActivityInjector, au.com.sollatra.globalsellmodule.ui.activity.MinoLioFlowActivityInjector, PermissionPromptInjector, au.com.sollatra.myaccountmodule.ui.garage.EditMyCarActivityInjector, MyCarActivityInjector, NotificationActivityInjector, com.sollatra.au.globalmembershipmodule.ui.DordaDorActivityInjector, com.sollatra.au.globalmembershipmodule.ui.profile.GlobalProfileActivityInjector, com.sollatra.hmc.ui.HMCActivityInjector, com.sollatra.torq_android_shared.widget.editorialarticlehero.GalleryListener, dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent  {


}
