/*
 * Measurement deletion fixed to ComplexEventType.MEASUREMENT_DELETE; as an IdComplexEvent it
 * carries the measurement's GId, and the no-argument form passes only the type to the parent.
 */
package com.zenvevia.ncore.model.cep.runtime.measurement;

import com.zenvevia.ncore.model.cep.ComplexEventType;
import com.zenvevia.ncore.model.cep.ProcessingMode;
import com.zenvevia.ncore.model.cep.runtime.IdComplexEvent;
import com.zenvevia.ncore.model.identifier.type.GId;

public class MeasurementDeleted extends IdComplexEvent {

	public MeasurementDeleted(ProcessingMode processingMode, GId measurementId) {
		super(processingMode, ComplexEventType.MEASUREMENT_DELETE, measurementId);
	}

	public MeasurementDeleted() {
		super(ComplexEventType.MEASUREMENT_DELETE);
	}

}
