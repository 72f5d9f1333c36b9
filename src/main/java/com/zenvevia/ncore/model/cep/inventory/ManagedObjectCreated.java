/*
 * Managed-object event whose type is always MANAGED_OBJECT_CREATE, with the payload held as in
 * ManagedObjectComplexEvent.
 */
package com.zenvevia.ncore.model.cep.inventory;

import com.zenvevia.ncore.model.cep.ComplexEventType;
import com.zenvevia.ncore.model.cep.ProcessingMode;
import com.zenvevia.ncore.model.identifier.type.GId;
import com.zenvevia.ncore.mongo.model.ManagedObject;

public class ManagedObjectCreated extends ManagedObjectComplexEvent {

    /**
     * Starts with an empty ManagedObject and DEFAULT mode, so fields can be set afterwards through
     * the inherited setters.
     */
    public ManagedObjectCreated() {
        super(ComplexEventType.MANAGED_OBJECT_CREATE);
    }

    public ManagedObjectCreated(ManagedObject<GId> managedObject) {
        super(ComplexEventType.MANAGED_OBJECT_CREATE, managedObject);
    }

    public ManagedObjectCreated(ProcessingMode mode, ManagedObject<GId> managedObject) {
        super(mode, ComplexEventType.MANAGED_OBJECT_CREATE, managedObject);
    }
}
