/*
 * Enumerates the kinds of authentication provider a tenant can use.
 */
package com.zenvevia.ncore.model.tenant;

/**
 * 租户认证提供类型
 *
 */
public enum TenantAuthenticationProviderType {
	OAUTH2
}
