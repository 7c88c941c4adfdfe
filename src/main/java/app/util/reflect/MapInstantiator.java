/*
 * Creates an empty map for a reflected field. createMap keeps the field's declared type when it is
 * concrete; otherwise resolveMapClass picks a default implementation. It then checks that the type
 * is a Map and calls its no-argument constructor.
 */
package app.util.reflect;

import ch.nth.simpleplist.util.InstantiationException;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

@Instrumented
public final class MapInstantiator {

  public static Map createMap(Field field)
      throws Exception {

    Class<?> type = field.getType();

    if (!ReflectionUtils.isInstantiable(type)) {
      type = resolveMapClass(field);
    }

    if (!ReflectionUtils.isMapClass(type)) {
      throw new InstantiationException(String.format("Type is not a map %s", type));
    }

    return (Map) type.newInstance();
  }

  public static Class resolveMapClass(Field field)
      throws Exception {

    final Class<?> type = field.getType();

    // The checks run in order: Map and AbstractMap fields get HashMap, and SortedMap or
    // NavigableMap fields get TreeMap. Other abstract types, such as ConcurrentMap, fall through
    // and throw.
    if (type.isAssignableFrom(HashMap.class)) {
      return HashMap.class;
    } else if (type.isAssignableFrom(LinkedHashMap.class)) {
      return LinkedHashMap.class;
    } else if (type.isAssignableFrom(TreeMap.class)) {
      return TreeMap.class;
    } else {
      throw new InstantiationException(String.format("Cannot instantiate %s", type));
    }
  }
}
