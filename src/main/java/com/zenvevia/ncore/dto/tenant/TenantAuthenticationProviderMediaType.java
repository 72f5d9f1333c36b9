/*
 * Declares the tenant authentication provider media type as a shared instance named by its short
 * form, plus the matching full content-type string carrying charset and version.
 */
package com.zenvevia.ncore.dto.tenant;

import com.zenvevia.ncore.mapper.dto.QuarkMediaType;

public class TenantAuthenticationProviderMediaType extends QuarkMediaType {
	public static final TenantAuthenticationProviderMediaType AUTHENTICATION_PROVIDER = new TenantAuthenticationProviderMediaType("tenantAuthenticationProvider");
	public static final String			AUTHENTICATION_PROVIDER_TYPE
		= "application/vnd.com.nsn.cumulocity.tenantAuthenticationProvider+json;charset=UTF-8;ver=0.9";

	public TenantAuthenticationProviderMediaType(String tenantMediaType) {
		super(tenantMediaType);
	}
}
