/*
 * States a measurement value can be in: original, validated, interpolated.
 */
package com.zenvevia.ncore.model.measurement;

public enum StateType {
	ORIGINAL, VALIDATED, INTERPOLATED
}
