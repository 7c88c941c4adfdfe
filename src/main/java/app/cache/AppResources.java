package app.cache;

import app.R;

/**
 * One entry point to the app's resource id holders, for callers that reach them through a single
 * import. Each nested class is the holder of the same name in this package.
 */
public final class AppResources {
    public static final int DETAIL_TEXT_COLOR = R.color.app_cache_DETAIL_TEXT_COLOR;

    public static final int TOOLBAR_COLOR = R.color.app_cache_TOOLBAR_COLOR;

    /** The regular text font. */
    public static final int REGULAR_FONT = R.font.opensans_regular;

    private AppResources() {
    }

    public static class LayoutIds extends app.cache.LayoutIds {
    }

    public static class ViewResources extends app.cache.ViewResources {
    }

    public static class BindingVariables extends app.cache.BindingVariables {
    }

    public static class ColorRes extends app.cache.ColorRes {
    }

    public static class DrawableRes extends app.cache.DrawableRes {
    }
}
