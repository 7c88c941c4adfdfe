package app.resources2;

/**
 * Layout resource ids for web view screens.
 */
public final class LayoutResources {
    private LayoutResources() {
    }

    public static final int fragment_web_view = R.layout.fragment_web_view;
}
