/*
 * Part of the Firestore stand-in: turns the app's objects into stored field maps and back, as
 * Firestore's own mapper does for plain classes (fields by name, numbers stored as Long or Double,
 * nested objects as maps, lists, blobs and references kept).
 */
package com.google.firebase.firestore;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class DocumentMapper {
  private DocumentMapper() {
  }

  @SuppressWarnings("unchecked")
  static Map<String, Object> toMap(Object object) {
    Object value = toValue(object);
    if (!(value instanceof Map)) {
      throw new IllegalArgumentException("Invalid document data: " + object);
    }
    return (Map<String, Object>) value;
  }

  static Object toValue(Object value) {
    if (value == null || value instanceof String || value instanceof Boolean || value instanceof Blob
        || value instanceof DocumentReference || value instanceof Date) {
      return value;
    }
    // Short and Byte values are stored as Long here, while Firestore's mapper rejects both types.
    if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
      return ((Number) value).longValue();
    }
    if (value instanceof Number) {
      return ((Number) value).doubleValue();
    }
    // Firestore's mapper rejects a Character; this stub stores it as a one-character String.
    if (value instanceof Character) {
      return value.toString();
    }
    if (value instanceof Enum) {
      return ((Enum<?>) value).name();
    }
    if (value instanceof Map) {
      Map<String, Object> map = new LinkedHashMap<>();
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
        // Any key is turned into a String here; Firestore's mapper rejects maps whose keys are not
        // strings.
        map.put(String.valueOf(entry.getKey()), toValue(entry.getValue()));
      }
      return map;
    }
    if (value instanceof Collection) {
      List<Object> list = new ArrayList<>();
      for (Object item : (Collection<?>) value) {
        list.add(toValue(item));
      }
      return list;
    }
    if (value.getClass().isArray()) {
      throw new IllegalArgumentException("Arrays are not supported; use a List or a Blob");
    }
    Map<String, Object> map = new LinkedHashMap<>();
    for (Field field : fieldsOf(value.getClass())) {
      try {
        map.put(field.getName(), toValue(field.get(value)));
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
    }
    return map;
  }

  static <T> T toObject(Map<String, Object> data, Class<T> type) {
    T instance;
    try {
      Constructor<T> constructor = type.getDeclaredConstructor();
      constructor.setAccessible(true);
      instance = constructor.newInstance();
    } catch (NoSuchMethodException e) {
      throw new RuntimeException("Class " + type.getName() + " does not define a no-argument constructor.");
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException("Could not create " + type.getName(), e);
    }
    // Stored keys with no matching field are skipped silently, while Firestore's mapper logs a
    // warning for each.
    for (Field field : fieldsOf(type)) {
      if (!data.containsKey(field.getName())) {
        continue;
      }
      try {
        field.set(instance, convert(data.get(field.getName()), field.getGenericType()));
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
    }
    return instance;
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private static Object convert(Object value, Type type) {
    if (value == null) {
      return null;
    }
    Class<?> raw = rawClass(type);
    if (raw == Object.class || raw.isInstance(value) && !(value instanceof Map) && !(value instanceof List)) {
      return value;
    }
    if (value instanceof Number) {
      Number number = (Number) value;
      // No range check here: a Long beyond int range wraps through intValue, where Firestore's
      // mapper throws.
      if (raw == int.class || raw == Integer.class) return number.intValue();
      if (raw == long.class || raw == Long.class) return number.longValue();
      if (raw == double.class || raw == Double.class) return number.doubleValue();
      if (raw == float.class || raw == Float.class) return number.floatValue();
      if (raw == short.class || raw == Short.class) return number.shortValue();
      if (raw == byte.class || raw == Byte.class) return number.byteValue();
    }
    if (raw == boolean.class && value instanceof Boolean) {
      return value;
    }
    if (raw.isEnum() && value instanceof String) {
      return Enum.valueOf((Class<Enum>) raw, (String) value);
    }
    if (value instanceof List && (List.class.isAssignableFrom(raw) || Collection.class.isAssignableFrom(raw))) {
      Type itemType = typeArgument(type, 0);
      List<Object> list = new ArrayList<>();
      for (Object item : (List<?>) value) {
        list.add(convert(item, itemType));
      }
      return list;
    }
    if (value instanceof Map && Map.class.isAssignableFrom(raw)) {
      Type valueType = typeArgument(type, 1);
      Map<String, Object> map = new LinkedHashMap<>();
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
        map.put(String.valueOf(entry.getKey()), convert(entry.getValue(), valueType));
      }
      return map;
    }
    if (value instanceof Map) {
      return toObject((Map<String, Object>) value, raw);
    }
    throw new RuntimeException("Could not convert " + value.getClass().getName() + " to " + type);
  }

  private static Class<?> rawClass(Type type) {
    if (type instanceof Class) {
      return (Class<?>) type;
    }
    if (type instanceof ParameterizedType) {
      return (Class<?>) ((ParameterizedType) type).getRawType();
    }
    return Object.class;
  }

  private static Type typeArgument(Type type, int index) {
    if (type instanceof ParameterizedType) {
      Type[] arguments = ((ParameterizedType) type).getActualTypeArguments();
      if (index < arguments.length) {
        Type argument = arguments[index];
        if (argument instanceof java.lang.reflect.WildcardType) {
          return ((java.lang.reflect.WildcardType) argument).getUpperBounds()[0];
        }
        return argument;
      }
    }
    return Object.class;
  }

  /**
   * Reads every non-static, non-transient declared field by name, private ones included, while
   * Firestore's mapper uses only public fields and getters or setters.
   */
  private static List<Field> fieldsOf(Class<?> type) {
    List<Field> fields = new ArrayList<>();
    for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
      for (Field field : c.getDeclaredFields()) {
        int modifiers = field.getModifiers();
        if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
          continue;
        }
        field.setAccessible(true);
        fields.add(field);
      }
    }
    return fields;
  }
}
