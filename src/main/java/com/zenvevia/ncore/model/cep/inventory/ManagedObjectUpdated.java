/*
 * Update event for a managed object, with its type fixed to MANAGED_OBJECT_UPDATE. Along with the
 * object, it can carry an InventoryStructuralChange kept in the attribute map under
 * "_structuralChange" instead of in the payload.
 */
package com.zenvevia.ncore.model.cep.inventory;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.zenvevia.ncore.model.InventoryStructuralChange;
import com.zenvevia.ncore.model.cep.ComplexEventType;
import com.zenvevia.ncore.model.cep.ProcessingMode;
import com.zenvevia.ncore.model.identifier.type.GId;
import com.zenvevia.ncore.mongo.model.ManagedObject;

public class ManagedObjectUpdated extends ManagedObjectComplexEvent {


    /**
     * Attribute key for the structural change.
     */
    public static final String ATTR_STRUCTURAL_CHANGE = "_structuralChange";

    public ManagedObjectUpdated() {
        super(ComplexEventType.MANAGED_OBJECT_UPDATE);
    }

    public ManagedObjectUpdated(ManagedObject<GId> managedObject) {
        super(ComplexEventType.MANAGED_OBJECT_UPDATE, managedObject);
    }

    public ManagedObjectUpdated(ProcessingMode mode,
                                ManagedObject<GId> managedObject) {
        super(mode, ComplexEventType.MANAGED_OBJECT_UPDATE, managedObject);
    }

    public void set_structuralChange(InventoryStructuralChange structuralChange) {
        // Writes straight into the attribute map, so passing null stores a null entry.
        getAttrs().put(ATTR_STRUCTURAL_CHANGE, structuralChange);
    }

    @JsonIgnore
    public InventoryStructuralChange get_structuralChange() {
        // Null when no change was recorded; any other type stored under the key fails the cast.
        return (InventoryStructuralChange) (getAttrs().get(ATTR_STRUCTURAL_CHANGE));
    }
}
