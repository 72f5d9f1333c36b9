/*
 * Gathers managed object DTOs for a paged response in one list that add fills and both iterator
 * and getManagedObjects expose.
 */
package com.zenvevia.ncore.dto.inventory;

import com.google.common.collect.Lists;
import com.zenvevia.ncore.mapper.dto.PagingDto;

import java.util.Iterator;
import java.util.List;

public class ManagedObjectCollectionDto extends PagingDto<ManagedObjectDto> {

    /**
     * Final and without a setter, so the list is only changed through add or through the reference
     * the getter returns.
     */
    private final List<ManagedObjectDto> managedObjects = Lists.newArrayList();

    @Override
    public void add(ManagedObjectDto item) {
        managedObjects.add(item);
    }

    public List<ManagedObjectDto> getManagedObjects() {
        return managedObjects;
    }

    @Override
    public Iterator<ManagedObjectDto> iterator() {
        return managedObjects.iterator();
    }

}
