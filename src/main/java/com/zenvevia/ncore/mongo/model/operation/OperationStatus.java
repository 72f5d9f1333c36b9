package com.zenvevia.ncore.mongo.model.operation;

/**
 * The states of an operation sent to a device.
 */
public enum OperationStatus {

	PENDING, SUCCESSFUL, FAILED, EXECUTING;

	public static OperationStatus asOperationStatus(Object status) {
		if (status == null) {
			return null;
		}
		if (status instanceof OperationStatus) {
			return (OperationStatus) status;
		}
		// Other objects go by their string form; an unknown name throws IllegalArgumentException.
		return valueOf(String.valueOf(status));
	}
}
