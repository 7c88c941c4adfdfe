package parsing;

/**
 * Turns a config document into an object of the given type.
 */
public interface ConfigParser {
  <T> T parse(Class<? extends T> type, byte[] bytes) throws Exception;
}
