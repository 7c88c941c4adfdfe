package resources;

/**
 * Drawable resources of the location search list: the icon at the end of its error message.
 */
public final class DrawableIds {
    private DrawableIds() {
    }

    public static final int messageEndIcon = R.drawable.location_search_message_end_icon;
}
