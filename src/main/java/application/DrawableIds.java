package application;

/**
 * Drawable resources of the media screens: the sound toggle's two states and the placeholder a
 * thumbnail shows while it loads.
 */
public final class DrawableIds {
    private DrawableIds() {
    }

    public static final int icVolumeOn = R.drawable.ic_unmute;
    public static final int icVolumeOff = R.drawable.ic_mute;
    public static final int thumbnailDrawable = R.drawable.image_placeholder;
}
