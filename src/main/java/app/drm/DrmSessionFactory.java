package app.drm;

import androidx.media3.exoplayer.drm.i_2;

import app.media.MediaDescriptor;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
public interface DrmSessionFactory {

    /**
     * Returns an {@link i_2} for the given {@link MediaDescriptor}.
     */
    i_2 createSession(MediaDescriptor drmInitData);
}
