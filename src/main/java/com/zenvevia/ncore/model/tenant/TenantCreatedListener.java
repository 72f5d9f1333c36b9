package com.zenvevia.ncore.model.tenant;

import javax.annotation.Nonnull;

/**
 * 租户对象创建监听器
 *
 */
public interface TenantCreatedListener {
	/**
	 * 租户对象创建完毕后自动触发此方法
	 * @param tenantId
	 * @param tenantState
	 */
	public void onCreated(@Nonnull String tenantId, @Nonnull TenantState tenantState);
}
