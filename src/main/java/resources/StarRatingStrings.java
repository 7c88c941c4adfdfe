package resources;

/**
 * String resources of the star rating widget.
 */
public final class StarRatingStrings {
    private StarRatingStrings() {
    }

    public static final int starContentDescription = R.string.star_content_description;
}
