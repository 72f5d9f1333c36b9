/*
 * Two credential outcomes, CREATED and UPDATED, with no further behaviour.
 */
package com.zenvevia.ncore.model.device;

public enum DeviceCredentialsStatus {
	CREATED, UPDATED
}
