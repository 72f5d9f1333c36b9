/*
 * Event for a created operation, tagged OPERATION_CREATE. The no-arg constructor starts from an
 * empty Operation in default mode; the other takes the mode and operation explicitly.
 */
package com.zenvevia.ncore.model.cep.runtime.operation;

import com.zenvevia.ncore.model.cep.ComplexEventType;
import com.zenvevia.ncore.model.cep.ProcessingMode;
import com.zenvevia.ncore.mongo.model.operation.Operation;

public class OperationCreated extends OperationComplexEvent {

	public OperationCreated() {
		super(ComplexEventType.OPERATION_CREATE);
	}

	public OperationCreated(ProcessingMode mode, Operation operation) {
		super(mode, ComplexEventType.OPERATION_CREATE, operation);
	}
}
