/*
 * Creates an empty collection for a reflected field. createCollection keeps the field's declared
 * type when it is concrete; otherwise resolveCollectionClass maps it to a default implementation.
 * It then checks that the type is a Collection and calls its no-argument constructor.
 */
package app.util.reflect;

import ch.nth.simpleplist.util.InstantiationException;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.TreeSet;

@Instrumented
public final class CollectionInstantiator {

  public static Collection createCollection(Field field)
      throws Exception {

    Class<?> type = field.getType();

    if (!ReflectionUtils.isInstantiable(type)) {
      type = resolveCollectionClass(field);
    }

    // A concrete type that is not a collection, such as a String field, passes isInstantiable and
    // is rejected here.
    if (!ReflectionUtils.isCollectionClass(type)) {
      throw new InstantiationException(String.format("Type is not a collection %s", type));
    }

    return (Collection) type.newInstance();
  }

  public static Class resolveCollectionClass(Field field)
      throws Exception {

    final Class<?> type = field.getType();

    // The checks run in order and the first fit wins: List, Collection or Iterable fields get
    // ArrayList, Set gets HashSet, and SortedSet or NavigableSet gets TreeSet.
    if (type.isAssignableFrom(ArrayList.class)) {
      return ArrayList.class;
    } else if (type.isAssignableFrom(HashSet.class)) {
      return HashSet.class;
    } else if (type.isAssignableFrom(TreeSet.class)) {
      return TreeSet.class;
    } else {
      throw new InstantiationException(String.format("Cannot instantiate %s", type));
    }
  }
}
