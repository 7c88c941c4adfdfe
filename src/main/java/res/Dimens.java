package res;

/**
 * Theme attributes the map widget resolves: spacing2 is the theme colour attribute that tints the
 * selected-location marker.
 */
public final class Dimens {
    private Dimens() {
    }

    public static final int spacing2 = R.attr.colorPrimary;
}
