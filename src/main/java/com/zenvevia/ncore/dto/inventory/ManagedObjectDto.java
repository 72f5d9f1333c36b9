/*
 * Inventory object payload with id, type, name and owner. Six reference collections link it to its
 * children and parents: devices, assets and additions in both directions. Fragments ride in the
 * inherited attribute map, and null fields are left out of JSON.
 */
package com.zenvevia.ncore.dto.inventory;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.zenvevia.ncore.mapper.dto.AbstractExtensibleDto;
import com.zenvevia.ncore.model.identifier.type.GId;
import com.zenvevia.ncore.mongo.json.IDTypeConverter;

import lombok.Getter;
import lombok.Setter;

/**
 * A managed object of the inventory: a device, a group, an asset.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@Getter
@Setter
public class ManagedObjectDto extends AbstractExtensibleDto {

    @JsonSerialize(using = IDTypeConverter.Serialize.class)
    @JsonDeserialize(using = IDTypeConverter.Deserialize.class)
    private GId id;

    private String type;

    private String name;

    private String owner;

    /**
     * Each relation has its own reference collection; a null one is left out of the output
     * entirely rather than written as empty.
     */
    private ManagedObjectReferenceCollectionDto childDevices;

    private ManagedObjectReferenceCollectionDto childAssets;

    private ManagedObjectReferenceCollectionDto childAdditions;

    private ManagedObjectReferenceCollectionDto deviceParents;

    private ManagedObjectReferenceCollectionDto assetParents;

    private ManagedObjectReferenceCollectionDto additionParents;
}
