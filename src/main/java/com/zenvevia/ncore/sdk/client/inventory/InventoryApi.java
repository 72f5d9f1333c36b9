/*
 * Reaches managed objects under the managed objects URL: create POSTs to it, get reads
 * managedObjectsUrl/id, and getManagedObjectApi returns a ManagedObject bound to that same
 * per-object URL for later calls. getManagedObjectApi itself sends no request.
 */
package com.zenvevia.ncore.sdk.client.inventory;

import com.zenvevia.ncore.dto.inventory.ManagedObjectDto;
import com.zenvevia.ncore.mapper.dto.QuarkMediaType;
import com.zenvevia.ncore.model.identifier.type.GId;
import com.zenvevia.ncore.sdk.client.RestConnector;
import com.zenvevia.ncore.sdk.client.SDKException;

/**
 * Creates and reads managed objects.
 */
public class InventoryApi {

    private static final QuarkMediaType MANAGED_OBJECT = new QuarkMediaType("managedObject");

    private final RestConnector restConnector;

    private final String managedObjectsUrl;

    public InventoryApi(RestConnector restConnector, String managedObjectsUrl) {
        this.restConnector = restConnector;
        this.managedObjectsUrl = managedObjectsUrl;
    }

    public ManagedObjectDto create(ManagedObjectDto managedObject) throws SDKException {
        return restConnector.post(managedObjectsUrl, MANAGED_OBJECT, managedObject);
    }

    public ManagedObjectDto get(GId id) throws SDKException {
        return restConnector.get(managedObjectsUrl + "/" + id.getValue(), MANAGED_OBJECT, ManagedObjectDto.class);
    }

    public ManagedObject getManagedObjectApi(GId id) {
        return new ManagedObject(restConnector, managedObjectsUrl + "/" + id.getValue());
    }
}
