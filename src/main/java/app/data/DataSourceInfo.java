package app.data;

/**
 * Describes where a {@link DataSource}'s data comes from.
 */
public interface DataSourceInfo {
}
