package com.zenvevia.ncore.rest.audit.parents;

/*
 * Marker for classes that have an audit management service
 */
public interface HasAuditManagementService {
}
