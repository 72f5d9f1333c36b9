/*
 * Event for a deleted operation, tagged OPERATION_DELETE. Through IdComplexEvent it carries only
 * the operation's GId, not a full Operation payload; the two-argument constructor also sets the
 * processing mode.
 */
package com.zenvevia.ncore.model.cep.runtime.operation;

import com.zenvevia.ncore.model.cep.ComplexEventType;
import com.zenvevia.ncore.model.cep.ProcessingMode;
import com.zenvevia.ncore.model.cep.runtime.IdComplexEvent;
import com.zenvevia.ncore.model.identifier.type.GId;

public class OperationDeleted extends IdComplexEvent {

	public OperationDeleted() {
		super(ComplexEventType.OPERATION_DELETE);
	}

	public OperationDeleted(ProcessingMode mode, GId id) {
		super(mode, ComplexEventType.OPERATION_DELETE, id);
	}
	
}
