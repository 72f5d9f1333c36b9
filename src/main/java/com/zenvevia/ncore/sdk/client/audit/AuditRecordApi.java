/*
 * Posts an audit record as JSON with the auditRecord media type to the audit records URL from the
 * platform document, and returns the record from the server's 201 reply.
 */
package com.zenvevia.ncore.sdk.client.audit;

import com.zenvevia.ncore.dto.audit.AuditRecordDto;
import com.zenvevia.ncore.mapper.dto.QuarkMediaType;
import com.zenvevia.ncore.sdk.client.RestConnector;
import com.zenvevia.ncore.sdk.client.SDKException;

/**
 * Creates audit records.
 */
public class AuditRecordApi {

    private static final QuarkMediaType AUDIT_RECORD = new QuarkMediaType("auditRecord");

    private final RestConnector restConnector;

    private final String url;

    public AuditRecordApi(RestConnector restConnector, String url) {
        this.restConnector = restConnector;
        this.url = url;
    }

    public AuditRecordDto create(AuditRecordDto auditRecord) throws SDKException {
        return restConnector.post(url, AUDIT_RECORD, auditRecord);
    }
}
