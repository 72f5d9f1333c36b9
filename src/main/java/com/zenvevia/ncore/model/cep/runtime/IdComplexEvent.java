/*
 * Complex event whose payload is only a GId. Ids can be set as GId or as a string converted with
 * GId.asGId, and getId reads back the string value.
 */
package com.zenvevia.ncore.model.cep.runtime;

import com.zenvevia.ncore.model.cep.ComplexEventType;
import com.zenvevia.ncore.model.cep.ProcessingMode;
import com.zenvevia.ncore.model.identifier.type.GId;

public class IdComplexEvent extends BaseComplexEvent<GId> {

    private static final long serialVersionUID = 6490341760473070920L;

    public IdComplexEvent(ProcessingMode mode,
                          ComplexEventType complexEventType,
                          GId id) {
        super(mode, complexEventType, id);
    }

    public IdComplexEvent(ComplexEventType complexEventType) {
        // Leaves the payload null, so getId throws until setId has been called.
        this(ProcessingMode.DEFAULT, complexEventType, null);
    }

    public void setId(GId id) {
        setPayload(id);
    }

    public void setId(String id) {
        // The string is converted via GId.asGId before it becomes the payload.
        setPayload(GId.asGId(id));
    }

    public String getId() {
        // Returns the GId's value, which requires a non-null payload.
        return payload.getValue();
    }

}
