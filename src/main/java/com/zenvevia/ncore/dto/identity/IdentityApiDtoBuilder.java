/*
 * Builds the identity API descriptor: the static factory stores a base URL, and build prefixes it
 * to the two URI templates, keeping the brace placeholders in place for clients to fill.
 */
package com.zenvevia.ncore.dto.identity;

import com.zenvevia.ncore.identity.dto.IdentityDto;

/**
 * DTO Builder of Identity API.
 *
 */
public class IdentityApiDtoBuilder {

    public static final String EXTERNAL_ID_URI = "/externalIds/{type}/{externaId}";

    public static final String EXTERNAL_IDS_OF_GLOBAL_ID_URI = "/globalIds/{globalId}/externalIds";

    private String apiBaseUrl;

    /**
     * A null base URL is concatenated as the text "null", because Java string concatenation turns
     * null into that word.
     */
    public static IdentityApiDtoBuilder apiBaseUrl(String apiBaseUrl) {
        IdentityApiDtoBuilder builder = new IdentityApiDtoBuilder();
        builder.apiBaseUrl = apiBaseUrl;
        return builder;
    }

    public IdentityDto build() {
        IdentityDto dto = new IdentityDto();
        dto.setSelf(apiBaseUrl);
        // With base "/identity" this gives "/identity/externalIds/{type}/{externaId}", with the
        // template copied verbatim.
        dto.setExternalId(apiBaseUrl + EXTERNAL_ID_URI);
        dto.setExternalIdsOfGlobalId(apiBaseUrl + EXTERNAL_IDS_OF_GLOBAL_ID_URI);
        return dto;
    }
}
