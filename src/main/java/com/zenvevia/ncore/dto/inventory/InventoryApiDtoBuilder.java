/*
 * Builds the inventory API descriptor from a base URL: a self link, an embedded reference
 * collection whose self is the managedObjects path, and four query templates. Each template is
 * that path, a question mark and one brace-placeholder parameter. The factory must set the base
 * URL before build, which reads it for every link.
 */
package com.zenvevia.ncore.dto.inventory;

import com.zenvevia.ncore.inventory.dto.InventoryDto;

public class InventoryApiDtoBuilder {

    public static final String MANAGED_OBJECTS_PATH = "/managedObjects";

    private static final String MANAGED_OBJECT_IDS = "ids={ids}";

    private static final String MANAGED_OBJECT_FRAGMENT_TYPE = "fragmentType={fragmentType}";

    private static final String MANAGED_OBJECT_TYPE = "type={type}";

    public static final String MANAGED_OBJECTS_TEXT = "text={text}";

    private String apiBaseUrl;

    public static InventoryApiDtoBuilder apiBaseUrl(String apiBaseUrl) {
        InventoryApiDtoBuilder builder = new InventoryApiDtoBuilder();
        builder.apiBaseUrl = apiBaseUrl;
        return builder;
    }

    public InventoryDto build() {
        InventoryDto inventoryDto = new InventoryDto();

        inventoryDto.setSelf(apiBaseUrl);
        String managedObjectsPath = apiBaseUrl + MANAGED_OBJECTS_PATH;

        ManagedObjectReferenceCollectionDto collectionDto = new ManagedObjectReferenceCollectionDto();
        // Statistics are set to null so the embedded collection carries only its self link and no
        // paging counts.
        collectionDto.setStatistics(null);
        inventoryDto.setManagedObjects(collectionDto);
        // Goes back through the getter to set self on the same collection object that was just
        // attached.
        inventoryDto.getManagedObjects().setSelf(managedObjectsPath);

        // With base "/inventory" the fragment template becomes
        // "/inventory/managedObjects?fragmentType={fragmentType}"; each template carries exactly
        // one parameter.
        String managedObjectsQuery = managedObjectsPath + "?";
        inventoryDto.setManagedObjectsForFragmentType(managedObjectsQuery + MANAGED_OBJECT_FRAGMENT_TYPE);
        inventoryDto.setManagedObjectsForListOfIds(managedObjectsQuery + MANAGED_OBJECT_IDS);
        inventoryDto.setManagedObjectsForType(managedObjectsQuery + MANAGED_OBJECT_TYPE);
        inventoryDto.setManagedObjectsForText(managedObjectsQuery + MANAGED_OBJECTS_TEXT);
        return inventoryDto;
    }

}
