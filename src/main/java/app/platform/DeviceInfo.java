package app.platform;

import android.os.Build;

/**
 * The device the app runs on, as the platform reports it.
 */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static final String MANUFACTURER = Build.MANUFACTURER;
    public static final String MODEL = Build.MODEL;
}
