/*
 * Checks whether any object is Android's ForegroundServiceStartNotAllowedException, returning
 * false for null or other types.
 */
package au.com.sollatra.belloinboxmodule.service.call;

import android.app.ForegroundServiceStartNotAllowedException;

public final class ForegroundStartExceptions {
    public static boolean isForegroundStartNotAllowed(Object throwable) {
        return throwable instanceof ForegroundServiceStartNotAllowedException;
    }
}
