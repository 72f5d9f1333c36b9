/*
 * Alarm event fixed to ComplexEventType.ALARM_CREATE; the no-argument constructor starts from an
 * empty Alarm in the default processing mode.
 */
package com.zenvevia.ncore.model.cep.runtime.alarm;

import com.zenvevia.ncore.model.cep.ComplexEventType;
import com.zenvevia.ncore.model.cep.ProcessingMode;
import com.zenvevia.ncore.mongo.model.event.Alarm;

public class AlarmCreated extends AlarmComplexEvent {

	public AlarmCreated(ProcessingMode processingMode, Alarm alarm) {
		super(processingMode, ComplexEventType.ALARM_CREATE, alarm);
	}
	
	public AlarmCreated() {
		super(ComplexEventType.ALARM_CREATE);
	}

}
