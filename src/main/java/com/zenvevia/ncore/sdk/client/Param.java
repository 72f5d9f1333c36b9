package com.zenvevia.ncore.sdk.client;

/**
 * Defines a named query parameter.
 * 
 */
public interface Param {
	/**
	 * Name under which the parameter is sent in the query.
	 */
	String getName();
}
