/*
 * Deletion event that carries only the GId of the removed managed object, with its type fixed to
 * MANAGED_OBJECT_DELETE, plus an optional cascade flag kept among the event attributes.
 */
package com.zenvevia.ncore.model.cep.inventory;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.zenvevia.ncore.model.cep.ComplexEventType;
import com.zenvevia.ncore.model.cep.ProcessingMode;
import com.zenvevia.ncore.model.cep.runtime.IdComplexEvent;
import com.zenvevia.ncore.model.identifier.type.GId;

public class ManagedObjectDeleted extends IdComplexEvent {

    /**
     * Attribute key under which the cascade flag is stored.
     */
    public static final String ATTR_CASCADE = "_cascade";


    public ManagedObjectDeleted() {
        // The id payload starts out null here, so it must be set before getId is called.
        super(ComplexEventType.MANAGED_OBJECT_DELETE);
    }

    public ManagedObjectDeleted(ProcessingMode mode,
                                GId id) {
        super(mode, ComplexEventType.MANAGED_OBJECT_DELETE, id);
    }

    public void set_cascade(Boolean cascade) {
        // Uses a plain put, so a null argument is stored as a null value rather than skipped as
        // setAttr would.
        getAttrs().put(ATTR_CASCADE, cascade);
    }

    @JsonIgnore
    public Boolean get_cascade() {
        // Returns null when the flag was never set; a non-Boolean value under the key causes a
        // ClassCastException.
        return (Boolean) (getAttrs().get(ATTR_CASCADE));
    }


}
