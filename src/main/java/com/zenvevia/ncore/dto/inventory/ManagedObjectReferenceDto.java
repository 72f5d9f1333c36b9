/*
 * Wraps one managed object as a reference resource, extending BaseResourceDto and adding only the
 * referenced object with its accessor pair.
 */
package com.zenvevia.ncore.dto.inventory;

import com.zenvevia.ncore.mapper.dto.BaseResourceDto;

public class ManagedObjectReferenceDto extends BaseResourceDto {
    private ManagedObjectDto managedObject;

    public ManagedObjectDto getManagedObject() {
        return managedObject;
    }

    public void setManagedObject(ManagedObjectDto managedObject) {
        this.managedObject = managedObject;
    }
}
