/*
 * Small reflection helpers for the instantiators: checks for concreteness, Collection and Map
 * types, and creation of an instance through a no-argument constructor.
 */
package app.util.reflect;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Map;

@Instrumented
public class ReflectionUtils {

  public static boolean isInstantiable(Class<?> type) {
    final int modifiers = type.getModifiers();
    // Only abstractness and interface status are checked, so a class without a no-argument
    // constructor still counts as instantiable.
    return !Modifier.isAbstract(modifiers) && !Modifier.isInterface(modifiers);
  }

  public static Object createInstance(Class<?> type) throws Exception {
    final Constructor<?> constructor = type.getDeclaredConstructor();

    // setAccessible allows private or package-private no-argument constructors to be invoked;
    // getDeclaredConstructor throws NoSuchMethodException when no such constructor exists.
    if (!constructor.isAccessible()) {
      constructor.setAccessible(true);
    }

    return constructor.newInstance();
  }

  public static boolean isCollectionClass(Class<?> classType) {
    return Collection.class.isAssignableFrom(classType);
  }

  public static boolean isMapClass(Class<?> classType) {
    return Map.class.isAssignableFrom(classType);
  }

}
