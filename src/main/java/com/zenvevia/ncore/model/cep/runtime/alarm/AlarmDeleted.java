/*
 * Alarm deletion event fixed to ComplexEventType.ALARM_DELETE; as an IdComplexEvent it is built
 * from the alarm's GId rather than a full Alarm payload.
 */
package com.zenvevia.ncore.model.cep.runtime.alarm;

import com.zenvevia.ncore.model.cep.ComplexEventType;
import com.zenvevia.ncore.model.cep.ProcessingMode;
import com.zenvevia.ncore.model.cep.runtime.IdComplexEvent;
import com.zenvevia.ncore.model.identifier.type.GId;

public class AlarmDeleted extends IdComplexEvent {

	public AlarmDeleted(ProcessingMode processingMode, GId alarmId) {
		super(processingMode, ComplexEventType.ALARM_DELETE, alarmId);
	}

	public AlarmDeleted() {
		super(ComplexEventType.ALARM_DELETE);
	}

}
