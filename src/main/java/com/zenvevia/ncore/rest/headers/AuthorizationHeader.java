/*
 * Supplies the Authorization header name and a Basic value built from "tenant/user:password",
 * encoded as UTF-8 and then Base64, or null if a charset is unsupported.
 */
package com.zenvevia.ncore.rest.headers;

import java.io.UnsupportedEncodingException;

import org.apache.commons.codec.binary.Base64;

public class AuthorizationHeader {
	public static String getKey() {
		return "Authorization";
	}

	public static String getValue(String tenantName, String username,
			String password) {
		try {
			String encoded = String.format("%s/%s:%s", tenantName, username,
					password);
			return "Basic "
					+ new String(Base64.encodeBase64(encoded.getBytes("UTF-8")),
							"ASCII");
		} catch (UnsupportedEncodingException e) {
			return null;
		}
	}
}
