/*
 * Declares the platform API media type as a shared instance named by its short form, with the full
 * content-type string beside it.
 */
package com.zenvevia.ncore.dto.platform;

import com.zenvevia.ncore.mapper.dto.QuarkMediaType;

public class PlatformMediaType extends QuarkMediaType {
	public static final PlatformMediaType PLATFORM_API = new PlatformMediaType(
			"platformApi");
	public static final String PLATFORM_API_TYPE = "application/vnd.com.nsn.cumulocity.platformApi+json;charset=UTF-8;ver=0.9";

	public PlatformMediaType(String name) {
		super(name);
	}
}
