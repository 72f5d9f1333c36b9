package com.zenvevia.ncore.model.tenant;

import javax.annotation.Nonnull;

/**
 * 租户状态改变监听器
 *
 */
public interface TenantStatusChangedListener {
	/**
	 * 状态改变事件
	 * @param tenantId
	 * @param oldTenantState
	 * @param newTenantState
	 */
	public void onStatusChanged(@Nonnull String tenantId, @Nonnull TenantState oldTenantState,
			@Nonnull TenantState newTenantState);
}
