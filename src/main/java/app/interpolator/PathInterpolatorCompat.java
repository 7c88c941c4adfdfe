/*
 * Builds platform PathInterpolator instances, either from two Bezier control points or from an
 * arbitrary Path. Both public overloads pass straight through to a nested helper that calls the
 * platform constructor.
 */
package app.interpolator;

import android.graphics.Path;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/**
 * Factory methods for {@link PathInterpolator} instances.
 */
public final class PathInterpolatorCompat {

	/**
	 * The curve runs from (0,0) to (1,1) and is bent by the two control points; x is the input
	 * fraction and y is the value returned.
	 */
	public static Interpolator createPathInterpolator(float controlX1, float controlY1, float controlX2, float controlY2) {
		return Api21PathInterpolatorImpl.createPathInterpolator(controlX1, controlY1, controlX2, controlY2);
	}

	public static Interpolator createPathInterpolator(Path path) {
		return Api21PathInterpolatorImpl.createPathInterpolator(path);
	}

	static class Api21PathInterpolatorImpl {
		static Interpolator createPathInterpolator(float controlX1, float controlY1, float controlX2, float controlY2) {
			return new PathInterpolator(controlX1, controlY1, controlX2, controlY2);
		}

		static Interpolator createPathInterpolator(Path path) {
			return new PathInterpolator(path);
		}
	}
}
