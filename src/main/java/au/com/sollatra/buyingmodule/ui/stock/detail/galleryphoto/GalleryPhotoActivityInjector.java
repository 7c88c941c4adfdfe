package au.com.sollatra.buyingmodule.ui.stock.detail.galleryphoto;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Injects the dependencies of a GalleryPhotoActivity.
 */
@Instrumented
public abstract interface GalleryPhotoActivityInjector {
    /**
     * Takes the concrete GalleryPhotoActivity, not a base type, as the object to inject.
     */
    void injectActivity(final GalleryPhotoActivity activity);
}
