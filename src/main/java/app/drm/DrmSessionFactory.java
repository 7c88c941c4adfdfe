package app.drm;

import androidx.media3.exoplayer.drm.DrmSessionManager;

import androidx.media3.common.MediaItem;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
public interface DrmSessionFactory {

    /**
     * Returns an {@link DrmSessionManager} for the given {@link MediaItem}.
     */
    DrmSessionManager createSession(MediaItem drmInitData);
}
