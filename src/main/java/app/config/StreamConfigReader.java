/*
 * Adapts a Class into a ConfigReader that reads a whole InputStream into bytes and hands them to a
 * DefaultConfigParser for that type.
 */
package app.config;

import loader.ConfigReader;

import parsing.ConfigParser;
import parsing.DefaultConfigParser;

import util.StreamUtils;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.InputStream;

@Instrumented
public class StreamConfigReader<T> implements ConfigReader<T> {
  private final ConfigParser parser;
  private final Class<? extends T> type;

  private StreamConfigReader(Class<? extends T> type) {
    // Rejected here so a missing type fails when the reader is built, not later inside read.
    if (type == null) {
      throw new IllegalArgumentException("clazz == null");
    }
    this.parser = new DefaultConfigParser();
    this.type = type;
  }

  public static <T> StreamConfigReader<T> of(Class<? extends T> type) {
    return new StreamConfigReader<T>(type);
  }

  @Override
  public T read(InputStream stream) throws Exception {
    byte[] bytes = StreamUtils.readBytes(stream);
    return parser.parse(type, bytes);
  }
}
