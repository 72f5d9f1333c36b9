/*
 * Finds and caches, per class, the no-argument constructor made accessible and the name-sorted
 * list of instance fields that the audit code compares or copies. Fields are gathered from the
 * class and each of its superclasses, narrowed by the class's include annotation, and stripped of
 * static and skip-annotated ones. Both caches are synchronized maps with weak class keys.
 */
package com.zenvevia.ncore.mongo.model.audit;

import com.google.common.collect.Lists;
import com.zenvevia.ncore.mongo.model.audit.annotation.IncludeFieldInAuditLog;
import com.zenvevia.ncore.mongo.model.audit.annotation.SkipFieldInChangeScanner;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class AuditLogMetadata {

    /**
     * Callers receive the cached list itself, so changing it would change every later lookup for
     * that class.
     */
    private static Map<Class, Collection<Field>> fieldsCache = Collections.synchronizedMap(new WeakHashMap<>());
    private static Map<Class, Constructor<?>> constructorCache = Collections.synchronizedMap(new WeakHashMap<>());

    public static Constructor<?> getConstructor(Class<?> aClass) throws NoSuchMethodException {
        Constructor<?> result = constructorCache.get(aClass);
        if (result == null) {
            // Only a declared no-argument constructor is looked up; a class without one raises
            // NoSuchMethodException and nothing is cached.
            result = aClass.getDeclaredConstructor();
            result.setAccessible(true);
            constructorCache.put(aClass, result);
        }
        return result;
    }

    public static Collection<Field> getFields(Object original) {
        Class<?> aClass = original.getClass();
        Collection<Field> result = fieldsCache.get(aClass);
        if (result == null) {
            result = findFields(aClass);
            fieldsCache.put(aClass, result);
        }
        return result;
    }

    private static Collection<Field> findFields(Class<?> aClass) {
        List<Field> fields = Lists.newArrayList();
        // Stops before Object; a field declared under the same name in a subclass and a superclass
        // is kept twice, once per declaring class.
        for (Class clazz = aClass; !clazz.equals(Object.class); clazz = clazz.getSuperclass()) {
            fields.addAll(Arrays.asList(clazz.getDeclaredFields()));
        }

        IncludeFieldInAuditLog includeFieldInChangeScanner = aClass.getAnnotation(IncludeFieldInAuditLog.class);
        if (includeFieldInChangeScanner != null) {
            // Runs backwards so that removing index i leaves the entries still to visit in place;
            // only names listed in the annotation survive.
            for (int i = fields.size() - 1; i >= 0; i--) {
                Field field = fields.get(i);
                if (!containsValue(includeFieldInChangeScanner.value(), field.getName())) {
                    fields.remove(i);
                }
            }
        }

        for (int i = fields.size() - 1; i >= 0; i--) {
            Field field = fields.get(i);
            field.setAccessible(true);
            if (field.isAnnotationPresent(SkipFieldInChangeScanner.class) || java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                fields.remove(i);
            }
        }
        // For fields name, id and a static COUNT, the result is id, name.
        fields.sort(Comparator.comparing(Field::getName));
        return fields;
    }


    private static boolean containsValue(String[] value, String name) {
        for (String s : value) {
            if (s.equals(name)) {
                return true;
            }
        }
        return false;
    }

}
