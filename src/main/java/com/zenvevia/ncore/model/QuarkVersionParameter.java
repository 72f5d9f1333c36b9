/*
 * Holds a version string as a shared interface constant.
 */
package com.zenvevia.ncore.model;

public interface QuarkVersionParameter {
	public static final String VERSION = "0.9";
}
