/*
 * Dagger members injector that fills the zoomAdapter field of a ZoomViewPagerActivity.
 * injectMembers asks the stored provider for a ZoomAdapter and hands it to the static
 * injectZoomHelper, which does the single field assignment.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.zoom;

import au.com.sollatra.buyingmodule.util.custom.zoom.ZoomAdapter;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.MembersInjector;

import javax.inject.Provider;

@Instrumented
public final class ZoomViewPagerActivityMembersInjector implements MembersInjector<ZoomViewPagerActivity> {
  private final Provider<ZoomAdapter> zoomAdapterProvider;

  public ZoomViewPagerActivityMembersInjector(Provider<ZoomAdapter> zoomAdapterProvider) {
    this.zoomAdapterProvider = zoomAdapterProvider;
  }

  @Override
  public void injectMembers(ZoomViewPagerActivity instance) {
    // The provider is asked on every call, so each injection gets whatever the provider returns at
    // that moment.
    injectZoomHelper(instance, zoomAdapterProvider.get());
  }

  public static void injectZoomHelper(ZoomViewPagerActivity instance, ZoomAdapter zoomAdapter) {
    instance.zoomAdapter = zoomAdapter;
  }
}
