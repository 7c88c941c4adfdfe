package au.com.sollatra.myaccountmodule.ui.garage.listing;

/**
 * Hilt_GarageFragment casts the generated component to this type to inject a GarageFragment.
 */
public interface GarageListingFragmentInjector {
    void inject(GarageFragment garageFragment);
}
