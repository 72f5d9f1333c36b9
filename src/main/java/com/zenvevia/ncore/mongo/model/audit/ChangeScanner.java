/*
 * Compares two objects of the same class field by field and reports each difference as a Change.
 * Fields come from AuditLogMetadata; a field named attrs declared in AbstractDynamicProperties is
 * compared key by key, fields whose declared type is a Collection are compared element by element,
 * and every other field is compared as a single value with equals. All paths end in
 * generateChange, which returns null when there is nothing to report, and that null is dropped
 * before storing. Values implementing AuditLogValue are recorded through getLogValue instead of as
 * themselves.
 */
package com.zenvevia.ncore.mongo.model.audit;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.zenvevia.ncore.model.AbstractDynamicProperties;
import com.zenvevia.ncore.model.audit.AuditLogSource;
import com.zenvevia.ncore.model.audit.AuditLogValue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import lombok.NonNull;

public final class ChangeScanner {

    /**
     * Returns null when newValue is null, since generateChange reports nothing for two nulls.
     */
    public static Change added(String attribute, Object newValue) {
        return generateChange(attribute, null, newValue, Change.Type.ADDED);
    }

    public static Change removed(String attribute, Object oldValue) {
        return generateChange(attribute, oldValue, null, Change.Type.REMOVED);
    }

    @Nullable
    public static <T extends AuditLogSource> String source(T original, T result) {
        if (original.getLogSource() != null) {
            return original.getLogSource().toString();
        }
        return result.getLogSource() != null ? result.getLogSource().toString() : null;
    }

    @NonNull
    public static Set<Change> scanForChanges(Object original, Object changed) {
        if (original == null || changed == null) {
            throw new IllegalArgumentException("Object provided for scanning is null");
        }

        if (!original.getClass().equals(changed.getClass())) {
            throw new IllegalArgumentException("Cannot check changes for objects of different types. Got original:" +
                    original.getClass() + " changed:" + changed.getClass());
        }
        // A HashSet, so the result has no order and equal Change objects are kept once.
        Set<Change> changes = Sets.newHashSet();

        Collection<Field> fields = AuditLogMetadata.getFields(original);

        for (Field field : fields) {
            try {
                Object originalValue = field.get(original);
                Object changedValue = field.get(changed);

                // The dynamic-property map is expanded into one change per key, named by the key
                // rather than by attrs.
                if (field.getName().equals("attrs") && field.getDeclaringClass().equals(AbstractDynamicProperties.class)) {
                    changes.addAll(scanForChanges((Map<String, Object>) originalValue, (Map<String, Object>) changedValue));
                    continue;
                }

                if (Collection.class.isAssignableFrom(field.getType())) {
                    changes.addAll(scanForChanges(field.getName(), (Collection<Object>) originalValue, (Collection<Object>) changedValue));
                } else {
                    generateAndStoreChange(changes, field.getName(), originalValue, changedValue, null);
                }
            } catch (IllegalAccessException | IllegalArgumentException e) {
                throw new RuntimeException(e);
            }
        }
        return changes;
    }

    private static Collection<Change> scanForChanges(Map<String, Object> originalAttrs, Map<String, Object> changedAttrs) {
        Collection<Change> changes = Sets.newHashSet();
        // Keys present in both maps appear twice here; the second visit builds an equal Change and
        // the set keeps only one.
        List<String> keys = Lists.newArrayList();

        keys.addAll(originalAttrs.keySet());
        keys.addAll(changedAttrs.keySet());

        keys.sort(Comparator.naturalOrder());

        for (String key : keys) {
            generateAndStoreChange(changes, key, originalAttrs.get(key),
                    changedAttrs.get(key), null);
        }
        return changes;
    }

    /**
     * Example: original [a, b] and afterChange [b, c] give REMOVED a and ADDED c; a null side
     * counts as empty. removeAll drops every equal element, so [a, a] against [a] reports nothing.
     */
    private static Collection<Change> scanForChanges(String attribute, Collection<Object> original, Collection<Object> afterChange) {
        List<Change> result = Lists.newArrayList();

        if (original != null) {
            ArrayList<Object> removed = new ArrayList<>(original);
            if (afterChange != null) {
                removed.removeAll(afterChange);
            }
            for (Object object : removed) {
                generateAndStoreChange(result, attribute, object, null, Change.Type.REMOVED);
            }
        }

        if (afterChange != null) {
            ArrayList<Object> added = new ArrayList<>(afterChange);
            if (original != null) {
                added.removeAll(original);
            }
            for (Object object : added) {
                generateAndStoreChange(result, attribute, null, object, Change.Type.ADDED);
            }
        }

        return result;
    }

    private static void generateAndStoreChange(Collection<Change> result, String fieldName, Object originalValue, Object newValue, Change.Type type) {
        Change change = generateChange(fieldName, originalValue, newValue, type);
        if (change != null) {
            result.add(change);
        }
    }

    private static Change generateChange(String fieldName, Object originalValue, Object newValue, Change.Type type) {
        // Examples: null to null and "x" to "x" give null; 5 to null gives type java.lang.Integer
        // with previous 5 and new null.
        if (originalValue == null && newValue == null) {
            return null;
        }
        if (originalValue != null && originalValue.equals(newValue)) {
            return null;
        }
        Change change = new Change();
        change.setAttribute(fieldName);
        // Reached only when at least one value is non-null, so the type is taken from whichever
        // is; the old value wins when both are set.
        change.setType(originalValue == null ? newValue.getClass().getName() : originalValue.getClass().getName());

        change.setPreviousValue(convertValue(originalValue));
        change.setNewValue(convertValue(newValue));
        change.setChangeType(type);
        return change;
    }

    private static Object convertValue(Object value) {
        return value instanceof AuditLogValue ? ((AuditLogValue) value).getLogValue() : value;
    }

    private ChangeScanner() {
        // Also blocks creation through reflection.
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
