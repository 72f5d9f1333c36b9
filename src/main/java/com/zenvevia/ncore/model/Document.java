/*
 * Base of the stored documents, with a typed id and dynamic properties set through setProperty.
 * Fragments given to the constructor, or later through add, are copied entry by entry into the
 * document. The static helpers copy properties between objects, either sharing values or
 * duplicating nested maps and lists. Two documents are equal only when both have the same non-null
 * id.
 */
package com.zenvevia.ncore.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Base of the stored documents: an id and dynamic properties.
 */
public abstract class Document<T extends ID> extends JSONBase {

	private static final long serialVersionUID = 1L;

	/**
	 * All field names of a document.
	 */
	public static final List<String> FIELDS = Collections.unmodifiableList(Arrays.asList("id"));

	/**
	 * Protected, so subclasses may read or set it directly in addition to going through setId.
	 */
	protected T id;

	@Deprecated
	private String internalId;

	@Deprecated
	private String revision;

	protected Document() {
	}

	protected Document(T id) {
		this.id = id;
	}

	protected Document(T id, Map<String, Object> fragments) {
		this(id);
		add(fragments);
	}

	public T getId() {
		return id;
	}

	public void setId(T id) {
		this.id = id;
	}

	@Deprecated
	@JsonIgnore
	public String getInternalId() {
		return internalId;
	}

	@Deprecated
	@JsonIgnore
	public String getRevision() {
		return revision;
	}

	@JsonIgnore
	public List<String> getAllFields() {
		return FIELDS;
	}

	public void add(Map<String, Object> fragments) {
		// A null map is a no-op. Entries are applied in the map's iteration order, so a key
		// already present is overwritten.
		if (fragments == null) {
			return;
		}
		for (Map.Entry<String, Object> fragment : fragments.entrySet()) {
			setProperty(fragment.getKey(), fragment.getValue());
		}
	}

	/**
	 * Shallow copy: the target receives the same value objects, so changing a nested map
	 * afterwards is seen through both objects. Existing target entries with other names stay.
	 */
	public static <E extends AbstractDynamicProperties> E copyDynamicProperties(AbstractDynamicProperties source, E target) {
		for (String name : source.propertyNames()) {
			target.setProperty(name, source.getProperty(name));
		}
		return target;
	}

	/**
	 * Unlike copyDynamicProperties, nested maps and lists are rebuilt, so the two objects can be
	 * changed independently at those levels.
	 */
	public static <E extends AbstractDynamicProperties> E deepCopyDynamicProperties(AbstractDynamicProperties source, E target) {
		for (String name : source.propertyNames()) {
			target.setProperty(name, deepCopy(source.getProperty(name)));
		}
		return target;
	}

	/**
	 * Rebuilds maps as LinkedHashMap and lists as ArrayList at every depth and returns any other
	 * value as is. For example, {"frag": {"vals": [1, 2]}} gets a new outer map, inner map and
	 * list, but the same Integer elements.
	 */
	private static Object deepCopy(Object value) {
		if (value instanceof Map) {
			Map<Object, Object> copy = new LinkedHashMap<>();
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
				copy.put(entry.getKey(), deepCopy(entry.getValue()));
			}
			return copy;
		}
		if (value instanceof List) {
			List<Object> copy = new ArrayList<>();
			for (Object element : (List<?>) value) {
				copy.add(deepCopy(element));
			}
			return copy;
		}
		return value;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof Document)) {
			return false;
		}
		// A null id makes the document equal only to itself. The check is instanceof Document, so
		// documents of different subclasses with equal ids compare equal.
		return id != null && id.equals(((Document<?>) o).id);
	}

	@Override
	public int hashCode() {
		// Consistent with equals: a null id hashes to 0, and otherwise the id's hash is used.
		return Objects.hashCode(id);
	}
}
