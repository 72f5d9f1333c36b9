/*
 * Kinds of measured value: counter, gauge, rate, boolean.
 */
package com.zenvevia.ncore.model.measurement;

public enum ValueType {
	COUNTER, GAUGE, RATE, BOOLEAN
}
