/*
 * Holds a single constant: the name of a custom HTTP header.
 */
package com.zenvevia.ncore.rest.headers;

public class InternalTrafficHeader {
    public static final String KEY = "X-Cumulocity-Internal-Traffic";
}
