/*
 * Callback contract that is notified with the id of a deleted tenant.
 */
package com.zenvevia.ncore.model.tenant;

/**
 * 租户对象删除监听器
 *
 */
public interface TenantDeletedListener {
	public void onDelete(String tenantId);
}
