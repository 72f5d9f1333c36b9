/*
 * Builds the API root representation: build sets self to the base URL passed to the fluent
 * apiBaseUrl setter and derives the modules link from that same URL.
 */
package com.zenvevia.ncore.cep.dto;

public class CepApiDtoBuilder {

    public static final String CEP_MODULE_COLLECTION_RESOURCE_URL = "modules";

    private String apiBaseUrl;

    public CepApiDtoBuilder apiBaseUrl(String apiBaseUrl) {
        this.apiBaseUrl = apiBaseUrl;
        return this;
    }

    public CepApiDto build() {
        CepApiDto representation = new CepApiDto();
        representation.setSelf(apiBaseUrl);
        representation.setModules(absolutizePath(CEP_MODULE_COLLECTION_RESOURCE_URL));

        return representation;
    }

    private String absolutizePath(String path) {
        // The base URL and path are joined with a single slash, so "/cep" gives "/cep/modules"; if
        // apiBaseUrl was never set, the link starts with "null/".
        return apiBaseUrl + "/" + path;
    }
}
