/*
 * Stores a VersionedParcelable in a Bundle by wrapping it in a ParcelImpl inside a nested Bundle
 * under key "a", and reads it back by unwrapping the same structure. putParcelable and
 * readBundleParcelable must agree on that inner key and on the nesting.
 */
package app.parcel;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.versionedparcelable.ParcelImpl;

import androidx.versionedparcelable.VersionedParcelable;

/**
 * Helpers for wrapping versioned parcelables into parcelables and bundles.
 */
public class VersionedParcelUtil {
	private VersionedParcelUtil() { }

	/**
	 * Any other Parcelable, and null, fails the instanceof check and throws
	 * IllegalArgumentException.
	 */
	public static <T extends VersionedParcelable> T fromParcelable(Parcelable p) {
		if (!(p instanceof ParcelImpl)) {
			throw new IllegalArgumentException("Invalid parcel");
		}
		return ((ParcelImpl) p).getVersionedParcel();
	}

	@Nullable
	public static <T extends VersionedParcelable> T readBundleParcelable(
			@NonNull Bundle bundle, @NonNull String key) {
		// Any RuntimeException becomes a null result. This covers a failed cast when key holds a
		// non-Bundle, and fromParcelable rejecting a missing inner value.
		try {
			Bundle container = (Bundle) bundle.getParcelable(key);
			if (container == null) {
				return null;
			}
			// Sets this class's loader on the nested Bundle before reading, so the wrapped
			// ParcelImpl is unparceled with it.
			container.setClassLoader(VersionedParcelUtil.class.getClassLoader());
			return fromParcelable(container.getParcelable("a"));
		} catch (RuntimeException e) {
			return null;
		}
	}

	public static void putParcelable(
			@NonNull Bundle bundle, @NonNull String key, @Nullable VersionedParcelable value) {
		// A null value writes nothing, so any existing entry under key stays in place.
		if (value == null) return;
		Bundle container = new Bundle();
		container.putParcelable("a", wrapParcelable(value));
		bundle.putParcelable(key, container);
	}

	@NonNull
	public static Parcelable wrapParcelable(@NonNull VersionedParcelable p) {
		return new ParcelImpl(p);
	}
}
