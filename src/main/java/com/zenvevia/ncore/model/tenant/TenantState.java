/*
 * The two states a tenant can be in: active or suspended.
 */
package com.zenvevia.ncore.model.tenant;

/**
 * 租户状态
 */
public enum TenantState {
    ACTIVE,
    SUSPENDED
}
