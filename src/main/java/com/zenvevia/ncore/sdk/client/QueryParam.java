/*
 * Pairs a Param key with a raw string value; PagedCollectionResourceImpl uses the key's name and
 * URL-encodes the value itself.
 */
package com.zenvevia.ncore.sdk.client;

/**
 * A query parameter with its value.
 */
public class QueryParam {

    private final Param key;

    private final String value;

    public QueryParam(Param key, String value) {
        this.key = key;
        this.value = value;
    }

    public Param getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
