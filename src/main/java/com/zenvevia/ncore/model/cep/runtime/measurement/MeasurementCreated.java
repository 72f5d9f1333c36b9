/*
 * Measurement event fixed to ComplexEventType.MEASUREMENT_CREATE, with three ways to build it: a
 * given measurement in default mode, a given mode and measurement, or an empty measurement in
 * default mode.
 */
package com.zenvevia.ncore.model.cep.runtime.measurement;

import com.zenvevia.ncore.model.cep.ComplexEventType;
import com.zenvevia.ncore.model.cep.ProcessingMode;
import com.zenvevia.ncore.mongo.model.Measurement;

public class MeasurementCreated extends MeasurementComplexEvent {

	public MeasurementCreated(Measurement measurement) {
		super(ComplexEventType.MEASUREMENT_CREATE, measurement);
	}

	public MeasurementCreated(ProcessingMode processingMode, Measurement measurement) {
		super(processingMode, ComplexEventType.MEASUREMENT_CREATE, measurement);
	}
	
	public MeasurementCreated() {
		super(ComplexEventType.MEASUREMENT_CREATE);
	}

}
