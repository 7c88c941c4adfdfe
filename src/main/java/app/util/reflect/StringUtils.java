/*
 * String helpers: join concatenates a list with a delimiter between items, and isEmpty treats null
 * as empty.
 */
package app.util.reflect;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

@Instrumented
public class StringUtils {

    public static String join(List<String> items, String delimiter) {
        StringBuilder builder = new StringBuilder();
        // The separator starts empty and becomes the delimiter after the first item. For example,
        // ["a","b"] joined with "," gives "a,b", and an empty list gives an empty result.
        String separator = "";

        for (String item : items) {
            builder.append(separator);
            builder.append(item);
            separator = delimiter;
        }

        return builder.toString();
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
