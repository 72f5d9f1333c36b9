/*
 * Empty marker interface extending HasAuditManagementService, with no members of its own.
 */
package com.zenvevia.ncore.rest.audit.parents;

public interface DevicePermissionAuditParent extends HasAuditManagementService {
}
