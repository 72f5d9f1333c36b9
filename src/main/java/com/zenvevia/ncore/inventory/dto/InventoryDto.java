/*
 * Holds the inventory query links as plain strings, plus a reference collection of managed
 * objects, and Jackson omits any field that is null. Lombok generates the getters, while the
 * setters are written out by hand, so each field has its own plain getter and setter pair. Nothing
 * is computed or validated here.
 */
package com.zenvevia.ncore.inventory.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.zenvevia.ncore.dto.inventory.ManagedObjectReferenceCollectionDto;
import com.zenvevia.ncore.mapper.dto.AbstractExtensibleDto;

import lombok.Getter;

/**
 * Contains convenience links to query inventory resources by type of
 * inventories or managed object ids.
 * 
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@Getter
public class InventoryDto extends AbstractExtensibleDto {

    private String managedObjectsForType;

    private String managedObjectsForFragmentType;

    private String managedObjectsForListOfIds;

    private String managedObjectsForText;

    /**
     * Unlike the four link strings, this is a nested DTO, so when it is set it is serialized as a
     * JSON object rather than as a string.
     */
    private ManagedObjectReferenceCollectionDto managedObjects;

    public void setManagedObjectsForType(String managedObjectsForType) {
        this.managedObjectsForType = managedObjectsForType;
    }

    public void setManagedObjectsForFragmentType(String managedObjectsForFragmentType) {
        this.managedObjectsForFragmentType = managedObjectsForFragmentType;
    }

    public void setManagedObjectsForListOfIds(String managedObjectsForListOfIds) {
        this.managedObjectsForListOfIds = managedObjectsForListOfIds;
    }

    public void setManagedObjectsForText(String managedObjectsForText) {
        this.managedObjectsForText = managedObjectsForText;
    }

    public void setManagedObjects(ManagedObjectReferenceCollectionDto managedObjects) {
        this.managedObjects = managedObjects;
    }

}
