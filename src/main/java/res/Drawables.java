package res;

/**
 * Drawable resources of the map widget.
 */
public final class Drawables {
    private Drawables() {
    }

    public static final int ic_placeholder_location_filled = R.drawable.ic_placeholder_location_filled;
}
