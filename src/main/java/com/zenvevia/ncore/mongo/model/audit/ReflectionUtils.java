/*
 * Reflection helpers over the fields chosen by AuditLogMetadata: initialize reads every collection
 * field so its contents are available, and clone builds a new instance through the cached
 * no-argument constructor and copies those fields into it. Lists, sets and maps are copied into
 * fresh containers, while all other values, and the elements inside containers, are shared with
 * the source.
 */
package com.zenvevia.ncore.mongo.model.audit;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReflectionUtils {
    private static final Logger log = LoggerFactory.getLogger(ReflectionUtils.class);

    public static <T> T initialize(T object) {
        try {
            // The cast holds because findFields builds its result with Lists.newArrayList, which
            // returns an ArrayList.
            List<Field> fields = (List<Field>) AuditLogMetadata.getFields(object);
            for (Field field : fields) {
                Object o = field.get(object);
                if (o instanceof Collection) {
                    // touching the collection forces lazily loaded contents to be fetched
                    ((Collection) o).size();
                }
            }
        } catch (IllegalAccessException e) {
            // Access failures are logged and the object is still returned.
            log.error(e.getLocalizedMessage(), e);
        }
        return object;
    }

    private static <T> T create(Class<T> aClass) {
        try {
            Constructor<?> constructor = AuditLogMetadata.getConstructor(aClass);
            return (T) constructor.newInstance();
        } catch (InstantiationException | NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public static <T> T clone(T object) {
        try {
            T result = create((Class<T>) object.getClass());

            List<Field> fields = (List<Field>) AuditLogMetadata.getFields(object);

            // Fields outside this list, such as static or skip-annotated ones, keep whatever the
            // constructor set.
            for (Field field : fields) {
                Object o = field.get(object);
                if (o == null) {
                    field.set(result, null);
                } else if (List.class.isAssignableFrom(field.getType())) {
                    field.set(result, new ArrayList((Collection) o));
                } else if (Set.class.isAssignableFrom(field.getType())) {
                    field.set(result, new LinkedHashSet((Collection) o));
                } else if (Map.class.isAssignableFrom(field.getType())) {
                    field.set(result, new LinkedHashMap((Map) o));
                } else {
                    field.set(result, o);
                }
            }

            return result;
        } catch (IllegalAccessException e) {
            // After logging, the method returns null instead of a partial copy.
            log.error(e.getLocalizedMessage(), e);
        }
        return null;
    }
}
