package app.resources2;

/**
 * Boolean resource ids (screen class).
 */
public final class SingleResourceIds {
    private SingleResourceIds() {
    }

    public static final int isTablet = R.bool.is_tablet;
}
