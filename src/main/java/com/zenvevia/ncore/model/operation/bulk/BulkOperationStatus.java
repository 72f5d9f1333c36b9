/*
 * Bulk operation lifecycle; activeStatuses returns a fresh array of all states except DELETED.
 */
package com.zenvevia.ncore.model.operation.bulk;

public enum BulkOperationStatus {
	ACTIVE, IN_PROGRESS, COMPLETED, DELETED;

	public static BulkOperationStatus[] activeStatuses() {
		return new BulkOperationStatus[] { ACTIVE, IN_PROGRESS, COMPLETED };
	}
}
