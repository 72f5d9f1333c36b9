/*
 * Event deletion fixed to ComplexEventType.EVENT_DELETE; as an IdComplexEvent it is built from the
 * event's GId instead of carrying a full Event payload.
 */
package com.zenvevia.ncore.model.cep.runtime.event;

import com.zenvevia.ncore.model.cep.ComplexEventType;
import com.zenvevia.ncore.model.cep.ProcessingMode;
import com.zenvevia.ncore.model.cep.runtime.IdComplexEvent;
import com.zenvevia.ncore.model.identifier.type.GId;

public class EventDeleted extends IdComplexEvent {

	public EventDeleted(ProcessingMode processingMode, GId eventId) {
		super(processingMode, ComplexEventType.EVENT_DELETE, eventId);
	}

	public EventDeleted() {
		super(ComplexEventType.EVENT_DELETE);
	}

}
