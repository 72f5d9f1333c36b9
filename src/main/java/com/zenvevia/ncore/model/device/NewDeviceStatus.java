/*
 * Three device registration states; declaration order fixes each constant's ordinal.
 */
package com.zenvevia.ncore.model.device;

public enum NewDeviceStatus {
	PENDING_ACCEPTANCE, WAITING_FOR_CONNECTION, ACCEPTED
}
