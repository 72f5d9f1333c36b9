/*
 * Enumerates two authentication provider attribute names: default roles and default groups.
 */
package com.zenvevia.ncore.model.tenant;

public enum AuthenticationProviderAttributeName {
    DEFAULT_ROLES, DEFAULT_GROUPS;
}
