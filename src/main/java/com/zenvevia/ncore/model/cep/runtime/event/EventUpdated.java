/*
 * Event wrapper fixed to ComplexEventType.EVENT_UPDATE; the no-argument constructor starts from an
 * empty Event in the default processing mode.
 */
package com.zenvevia.ncore.model.cep.runtime.event;

import com.zenvevia.ncore.model.cep.ComplexEventType;
import com.zenvevia.ncore.model.cep.ProcessingMode;
import com.zenvevia.ncore.mongo.model.event.Event;

public class EventUpdated extends EventComplexEvent {

	public EventUpdated(ProcessingMode processingMode, Event event) {
		super(processingMode, ComplexEventType.EVENT_UPDATE, event);
	}

	public EventUpdated() {
		super(ComplexEventType.EVENT_UPDATE);
	}

}
