/*
 * Base JPA mapped superclass that adds a JSON text column "attrs" to any entity. It keeps the
 * column as a string and merges updates key by key through JSON maps. It also has null-tolerant
 * hash and equality helpers for subclasses.
 */
package com.zenvevia.ncore.model.jpa;

import com.google.common.base.Strings;
import com.zenvevia.ncore.mapper.util.Jsons;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;

import lombok.Getter;
import lombok.Setter;

@MappedSuperclass
public abstract class AbstractExtensiblePersistable<ID extends Serializable>
		extends AbstractPersistable<ID> {

	private static final long serialVersionUID = -5112101760585247467L;

	protected static final int PRIME = 31;

	@Getter
	@Setter
	@Column(name = "attrs")
	protected String attrs;


	/**
	 * Merges JSON into attrs: new keys override old ones, and a null value deletes an existing
	 * key. Empty input is ignored. When attrs is empty it first takes newAttrs, so the merge just
	 * re-serializes the same map.
	 */
	public void updateAttrs(String newAttrs) {
		if (Strings.isNullOrEmpty(newAttrs)) {
			return;
		} else if (Strings.isNullOrEmpty(this.getAttrs())) {
			this.setAttrs(newAttrs);
		}
		Map<String, Object> attrMap = Jsons.toMap(this.getAttrs());
		Map<String, Object> newMap = Jsons.toMap(newAttrs);
		Iterator<Entry<String, Object>> iterator = newMap.entrySet().iterator();
		while (iterator.hasNext()) {
			Entry<String, Object> newEntry = iterator.next();
			// a null value in the new attributes removes the existing key
			if (newEntry.getValue() == null
					&& attrMap.containsKey(newEntry.getKey())) {
				attrMap.remove(newEntry.getKey());
				// Dropping the entry keeps putAll from reinserting the key as null; a null for a
				// key absent from attrs stays and is put.
				iterator.remove();
			}
		}
		attrMap.putAll(newMap);
		this.setAttrs(Jsons.toJson(attrMap));
	}

	/**
	 * Null counts as 0, so hash(null) is 0 and an object whose hashCode is 2 gives 62.
	 */
	public static int hash(Object obj) {
		return PRIME * (null == obj ? 0 : obj.hashCode());
	}

	public static <T> boolean areEqual(T o1, T o2) {
		return o1 == null ? o2 == null : o1.equals(o2);
	}

}
