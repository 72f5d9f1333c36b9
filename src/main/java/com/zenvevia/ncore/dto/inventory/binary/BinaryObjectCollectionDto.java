/*
 * Holds one page of binary object DTOs in a single list that add fills and that both the getter
 * and the iterator read.
 */
package com.zenvevia.ncore.dto.inventory.binary;

import com.google.common.collect.Lists;
import com.zenvevia.ncore.mapper.dto.PagingDto;

import java.util.Iterator;
import java.util.List;

public class BinaryObjectCollectionDto extends PagingDto<BinaryObjectDto> {
	private final List<BinaryObjectDto> managedObjects = Lists
			.newArrayList();

	@Override
	public void add(BinaryObjectDto item) {
		managedObjects.add(item);
	}

	public List<BinaryObjectDto> getManagedObjects() {
		// Returns the live list, not a copy, so changes made through it show up when iterating.
		return managedObjects;
	}

	@Override
	public Iterator<BinaryObjectDto> iterator() {
		return managedObjects.iterator();
	}

}
