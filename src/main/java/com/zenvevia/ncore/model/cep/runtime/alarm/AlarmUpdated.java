/*
 * Alarm event fixed to ComplexEventType.ALARM_UPDATE that also keeps a duplicate-update flag in
 * the inherited attrs map.
 */
package com.zenvevia.ncore.model.cep.runtime.alarm;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.common.base.MoreObjects;
import com.zenvevia.ncore.model.cep.ComplexEventType;
import com.zenvevia.ncore.model.cep.ProcessingMode;
import com.zenvevia.ncore.mongo.model.event.Alarm;

public class AlarmUpdated extends AlarmComplexEvent {

	public static final String ATTR_UPDATE_DUPLICATE = "_update_duplicate";

	public AlarmUpdated(ProcessingMode processingMode, Alarm alarm) {
		super(processingMode, ComplexEventType.ALARM_UPDATE, alarm);
	}

	public AlarmUpdated() {
		super(ComplexEventType.ALARM_UPDATE);
	}

	public void set_updateDuplicate(Boolean value) {
		// A null argument is stored as FALSE, so after this call the attrs entry is never null.
		value = MoreObjects.firstNonNull(value, Boolean.FALSE);
		getAttrs().put(ATTR_UPDATE_DUPLICATE, value);
	}

	@JsonIgnore
	public Boolean get_updateDuplicate() {
		// Returns FALSE when the key is absent; a non-Boolean value stored under this key would
		// fail the cast.
		Boolean value = (Boolean) getAttrs().get(ATTR_UPDATE_DUPLICATE);
		return MoreObjects.firstNonNull(value, Boolean.FALSE);
	}

}
