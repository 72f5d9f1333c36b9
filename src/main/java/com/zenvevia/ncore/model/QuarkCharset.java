/*
 * Holds the charset name UTF-8 as a shared string constant.
 */
package com.zenvevia.ncore.model;

public interface QuarkCharset {
	public static final String CHARSET = "UTF-8";
}
