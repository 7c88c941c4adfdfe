/*
 * Parses config bytes into the requested type. Trimmed text that starts with a brace goes straight
 * to Gson. Anything else is walked as XML into maps, lists, booleans, longs, doubles and strings,
 * which Gson then binds. readValue recurses into nested elements.
 */
package parsing;

import android.util.Xml;

import com.google.gson.Gson;

import org.xmlpull.v1.XmlPullParser;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads a config given as an XML property list (the bundled plist files) or as JSON (stored copies),
 * and binds it to the type by field name.
 */
public class DefaultConfigParser implements ConfigParser {
  private final Gson gson = new Gson();

  @Override
  public <T> T parse(Class<? extends T> type, byte[] bytes) throws Exception {
    // The UTF-8 decode is only used to sniff the format; the XML path re-reads the raw bytes and
    // lets the parser detect the encoding.
    String text = new String(bytes, Charset.forName("UTF-8")).trim();
    if (text.startsWith("{")) {
      return gson.fromJson(text, type);
    }
    XmlPullParser parser = Xml.newPullParser();
    parser.setInput(new ByteArrayInputStream(bytes), null);
    Object root = null;
    // The plist wrapper is skipped and the first other element becomes the root; if there is none,
    // root stays null and is bound as JSON null.
    while (parser.next() != XmlPullParser.END_DOCUMENT) {
      if (parser.getEventType() == XmlPullParser.START_TAG && !"plist".equals(parser.getName())) {
        root = readValue(parser);
        break;
      }
    }
    // Going through a JSON tree makes plist values bind by field name just as stored JSON copies
    // do.
    return gson.fromJson(gson.toJsonTree(root), type);
  }

  /**
   * Reads the element the parser stands on, leaving it on that element's end tag.
   */
  private Object readValue(XmlPullParser parser) throws Exception {
    String tag = parser.getName();
    if ("dict".equals(tag)) {
      Map<String, Object> map = new LinkedHashMap<String, Object>();
      String key = null;
      // A key names the next value element; a value before any key goes under a null key, and a
      // repeated key overwrites yet keeps its first position.
      while (parser.next() != XmlPullParser.END_TAG) {
        if (parser.getEventType() != XmlPullParser.START_TAG) {
          continue;
        }
        if ("key".equals(parser.getName())) {
          key = parser.nextText();
        } else {
          map.put(key, readValue(parser));
        }
      }
      return map;
    }
    if ("array".equals(tag)) {
      List<Object> list = new ArrayList<Object>();
      while (parser.next() != XmlPullParser.END_TAG) {
        if (parser.getEventType() == XmlPullParser.START_TAG) {
          list.add(readValue(parser));
        }
      }
      return list;
    }
    if ("true".equals(tag) || "false".equals(tag)) {
      // The true and false elements carry no text, so one next() moves the parser onto their end
      // tag.
      parser.next();
      return "true".equals(tag);
    }
    String text = parser.nextText();
    if ("integer".equals(tag)) {
      // A non-numeric or out-of-range integer throws here and fails the whole parse.
      return Long.parseLong(text.trim());
    }
    if ("real".equals(tag)) {
      return Double.parseDouble(text.trim());
    }
    return text;
  }
}
