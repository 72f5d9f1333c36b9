/*
 * Finds and registers external ids through two URL templates from the platform document: one
 * filled from an id's type and value, one from a managed object's global id. Placeholders are
 * filled by plain string replacement with URL-encoded values, so only their exact text in a
 * template is replaced.
 */
package com.zenvevia.ncore.sdk.client.identity;

import com.zenvevia.ncore.dto.identity.ExternalIDDto;
import com.zenvevia.ncore.mapper.dto.QuarkMediaType;
import com.zenvevia.ncore.model.ID;
import com.zenvevia.ncore.sdk.client.RestConnector;
import com.zenvevia.ncore.sdk.client.SDKException;

/**
 * Finds and creates external ids of managed objects.
 */
public class IdentityApi {

    private static final QuarkMediaType EXTERNAL_ID = new QuarkMediaType("externalId");

    private final RestConnector restConnector;

    private final String externalIdTemplate;

    private final String externalIdsOfGlobalIdTemplate;

    public IdentityApi(RestConnector restConnector, String externalIdTemplate, String externalIdsOfGlobalIdTemplate) {
        this.restConnector = restConnector;
        this.externalIdTemplate = externalIdTemplate;
        this.externalIdsOfGlobalIdTemplate = externalIdsOfGlobalIdTemplate;
    }

    public ExternalIDDto getExternalId(ID id) throws SDKException {
        // A value such as "A 1" is inserted as "A%201"; a placeholder text not found in the
        // template leaves the template unchanged there.
        String url = externalIdTemplate.replace("{type}", RestConnector.encode(id.getType()))
                .replace("{externaId}", RestConnector.encode(id.getValue()));
        return restConnector.get(url, EXTERNAL_ID, ExternalIDDto.class);
    }

    public ExternalIDDto create(ExternalIDDto externalId) throws SDKException {
        String url = externalIdsOfGlobalIdTemplate.replace("{globalId}",
                RestConnector.encode(externalId.getManagedObject().getId().getValue()));
        return restConnector.post(url, EXTERNAL_ID, externalId);
    }
}
