/*
 * Event for an updated operation, tagged OPERATION_UPDATE. The no-arg constructor starts from an
 * empty Operation in default mode; the other takes both explicitly.
 */
package com.zenvevia.ncore.model.cep.runtime.operation;

import com.zenvevia.ncore.model.cep.ComplexEventType;
import com.zenvevia.ncore.model.cep.ProcessingMode;
import com.zenvevia.ncore.mongo.model.operation.Operation;

public class OperationUpdated extends OperationComplexEvent {

	public OperationUpdated() {
		super(ComplexEventType.OPERATION_UPDATE);
	}

	public OperationUpdated(ProcessingMode mode, Operation operation) {
		super(mode, ComplexEventType.OPERATION_UPDATE, operation);
	}
}
