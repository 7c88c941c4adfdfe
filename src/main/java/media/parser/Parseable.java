/*
 * Lets a parsed result produce a T selected by stream keys.
 */
package media.parser;

import java.util.List;

import mediakeys.StreamKey;

public interface Parseable<T> {

    T parse(List<StreamKey> streamKeys);

}
