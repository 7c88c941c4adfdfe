/*
 * Fills the action-mapper and tracker fields of a MerlinViewModel after the view model exists,
 * rather than through its constructor. injectMembers takes one value from each of the two
 * providers and passes it to a static setter that writes the field directly, so those fields must
 * stay visible to this package.
 */
package au.com.sollatra.buyingmodule.ui.merlin;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.MembersInjector;

import javax.inject.Provider;

import merlin.action.mapper.MerlinActionMapper;
import merlin.action.mapper.MerlinTracker;

@Instrumented
public final class MerlinViewModelMembersInjector implements MembersInjector<MerlinViewModel> {
  private final Provider<MerlinActionMapper> merlinActionMapperProvider;

  private final Provider<MerlinTracker> merlinMetadataTrackingProvider;

  public MerlinViewModelMembersInjector(Provider<MerlinActionMapper> merlinActionMapperProvider,
      Provider<MerlinTracker> merlinMetadataTrackingProvider) {
    this.merlinActionMapperProvider = merlinActionMapperProvider;
    this.merlinMetadataTrackingProvider = merlinMetadataTrackingProvider;
  }

  @Override
  public void injectMembers(MerlinViewModel instance) {
    // Every call asks both providers again, so the mapper is set before the tracker, and a
    // provider that makes new objects gives each view model its own.
    injectMerlinActionMapper(instance, merlinActionMapperProvider.get());
    injectMerlinMetadataTracking(instance, merlinMetadataTrackingProvider.get());
  }

    public static void injectMerlinActionMapper(MerlinViewModel instance,
      MerlinActionMapper merlinActionMapper) {
    instance.merlinActionMapper = merlinActionMapper;
  }

    public static void injectMerlinMetadataTracking(MerlinViewModel instance,
      MerlinTracker merlinMetadataTracking) {
    // The tracker goes into the field merlinMetadataBaseTracking, not into a field named after the
    // parameter, so a rename on either side must keep this pairing.
    instance.merlinMetadataBaseTracking = merlinMetadataTracking;
  }
}
