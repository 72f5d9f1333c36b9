/*
 * Turns an input stream into an object of a requested class.
 */
package com.zenvevia.ncore.sdk.client;

import java.io.InputStream;

public interface ResponseMapper {

    <T> T read(InputStream inputStream, Class<T> targetType);
}
