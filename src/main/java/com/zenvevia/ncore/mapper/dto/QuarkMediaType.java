/*
 * JAX-RS media type for platform resources. The type is application, and the subtype is a fixed
 * vendor prefix plus the entity name plus "+json". The charset and ver parameters are always taken
 * from QuarkCharset.CHARSET and QuarkVersionParameter.VERSION.
 */
package com.zenvevia.ncore.mapper.dto;

import com.google.common.collect.ImmutableMap;
import com.zenvevia.ncore.model.QuarkCharset;
import com.zenvevia.ncore.model.QuarkVersionParameter;

import javax.ws.rs.core.MediaType;

/**
 * Media type of a platform resource: application/vnd.com.nsn.cumulocity.&lt;entity&gt;+json, UTF-8, API version.
 */
public class QuarkMediaType extends MediaType {

    /**
     * MediaType's no-argument constructor yields the wildcard type with both type and subtype set
     * to "*".
     */
    public QuarkMediaType() {
        super();
    }

    public QuarkMediaType(String entity) {
        // For the entity "alarm", the subtype ends in ".alarm+json". Guava's ImmutableMap.of
        // throws NullPointerException if either constant is null.
        super("application", "vnd.com.nsn.cumulocity." + entity + "+json",
                ImmutableMap.of("charset", QuarkCharset.CHARSET, "ver", QuarkVersionParameter.VERSION));
    }
}
