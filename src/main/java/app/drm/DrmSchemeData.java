/*
 * Carries a scheme UUID, a data array and a deprecated flag, each set once in the constructor,
 * plus a device check that is fixed when the class loads.
 */
package app.drm;

import app.platform.DeviceInfo;

import androidx.media3.decoder.CryptoConfig;

import java.util.UUID;

public final class DrmSchemeData implements CryptoConfig {

    public final UUID schemeUuid;

    public final byte[] data;

    @Deprecated
    public final boolean legacyFlag;

    /** True on Amazon devices whose model is AFTM or AFTB. */
    public static final boolean isAmazonFireTv =
            "Amazon".equals(DeviceInfo.MANUFACTURER)
                    && ("AFTM".equals(DeviceInfo.MODEL) || "AFTB".equals(DeviceInfo.MODEL));

    /**
     * Arguments are stored as given, and the array keeps the caller's reference, so later writes
     * to that array show up here.
     */
    public DrmSchemeData(UUID schemeUuid, byte[] data, boolean legacyFlag) {
        this.schemeUuid = schemeUuid;

        this.data = data;


        this.legacyFlag = legacyFlag;
    }


}
