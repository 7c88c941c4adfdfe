package application;

/**
 * Drawable resources of the media picker: an album's cover shows the image placeholder while it
 * loads or when it has none.
 */
public final class Drawables {
    private Drawables() {
    }

    public static final int album_placeholder = R.drawable.image_placeholder;
}
