/*
 * Opens one named asset file as a config source, with the context and name fixed by create.
 */
package loader;

import android.content.Context;

import java.io.InputStream;

/**
 * A config bundled with the app, read from its assets.
 */
public class ContextSource implements ConfigSource {
  private final Context context;
  private final String name;

  private ContextSource(Context context, String name) {
    this.context = context;
    this.name = name;
  }

  public static ContextSource create(Context context, String name) {
    return new ContextSource(context, name);
  }

  @Override
  public InputStream open() throws Exception {
    // A missing asset throws, so load records the error and tries the next source.
    return context.getAssets().open(name);
  }
}
