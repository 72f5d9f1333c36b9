/*
 * Acts on one managed object through its URL: addChildDevice links a child by posting a reference
 * to its /childDevices.
 */
package com.zenvevia.ncore.sdk.client.inventory;

import com.zenvevia.ncore.dto.inventory.ManagedObjectDto;
import com.zenvevia.ncore.dto.inventory.ManagedObjectReferenceDto;
import com.zenvevia.ncore.mapper.dto.QuarkMediaType;
import com.zenvevia.ncore.model.identifier.type.GId;
import com.zenvevia.ncore.sdk.client.RestConnector;
import com.zenvevia.ncore.sdk.client.SDKException;

/**
 * Operations on one managed object.
 */
public class ManagedObject {

    private static final QuarkMediaType MANAGED_OBJECT_REFERENCE = new QuarkMediaType("managedObjectReference");

    private final RestConnector restConnector;

    private final String managedObjectUrl;

    public ManagedObject(RestConnector restConnector, String managedObjectUrl) {
        this.restConnector = restConnector;
        this.managedObjectUrl = managedObjectUrl;
    }

    public void addChildDevice(GId childId) throws SDKException {
        // The reference holds a managed object with only the child id set; the reply is dropped,
        // but a status other than 201 still throws.
        ManagedObjectDto child = new ManagedObjectDto();
        child.setId(childId);
        ManagedObjectReferenceDto reference = new ManagedObjectReferenceDto();
        reference.setManagedObject(child);
        restConnector.post(managedObjectUrl + "/childDevices", MANAGED_OBJECT_REFERENCE, reference);
    }
}
