package app.ranges

/**
 * A range of values of type `Long`.
 */
public class LongRange : LongProgression()
