/*
 * Single-method callback interface that receives a GalleryActivity.
 */
package com.sollatra.torq_android_shared.widget.editorialarticlehero;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface GalleryListener {
    void onGalleryOpened(GalleryActivity activity);
}
