/*
 * Event wrapper fixed to ComplexEventType.EVENT_CREATE; the no-argument constructor starts from an
 * empty Event in the default processing mode.
 */
package com.zenvevia.ncore.model.cep.runtime.event;

import com.zenvevia.ncore.model.cep.ComplexEventType;
import com.zenvevia.ncore.model.cep.ProcessingMode;
import com.zenvevia.ncore.mongo.model.event.Event;

public class EventCreated extends EventComplexEvent {

	public EventCreated(ProcessingMode processingMode, Event event) {
		super(processingMode, ComplexEventType.EVENT_CREATE, event);
	}
	
	public EventCreated() {
		super(ComplexEventType.EVENT_CREATE);
	}

}
