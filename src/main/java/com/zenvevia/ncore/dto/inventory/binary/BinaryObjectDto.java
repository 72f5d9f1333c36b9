/*
 * Binary object DTO that overrides all six parent and child reference setters it inherits from the
 * managed object DTO with empty bodies.
 */
package com.zenvevia.ncore.dto.inventory.binary;

import com.zenvevia.ncore.dto.inventory.ManagedObjectDto;
import com.zenvevia.ncore.dto.inventory.ManagedObjectReferenceCollectionDto;

public class BinaryObjectDto extends ManagedObjectDto {

	/**
	 * The passed collection is discarded here and in the five setters below, so these reference
	 * links are never stored through them.
	 */
	@Override
	public void setAssetParents(ManagedObjectReferenceCollectionDto assetParents) {
	}

	@Override
	public void setDeviceParents(ManagedObjectReferenceCollectionDto deviceParents) {
	}

	@Override
	public void setAdditionParents(ManagedObjectReferenceCollectionDto additionParents) {
	}

	@Override
	public void setChildAssets(ManagedObjectReferenceCollectionDto childAssets) {
	}

	@Override
	public void setChildDevices(ManagedObjectReferenceCollectionDto childDevices) {
	}

	@Override
	public void setChildAdditions(ManagedObjectReferenceCollectionDto childAdditions) {
	}

}
