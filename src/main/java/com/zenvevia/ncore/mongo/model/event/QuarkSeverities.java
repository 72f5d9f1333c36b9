/*
 * Fixed set of four severity levels implementing Severity.
 */
package com.zenvevia.ncore.mongo.model.event;

public enum QuarkSeverities implements Severity {

	CRITICAL, MAJOR, MINOR, WARNING;

}
