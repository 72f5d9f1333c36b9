/*
 * Orders the tenant initialization stages by declaration and lets callers move between stages by
 * ordinal.
 */
package com.zenvevia.ncore.model.tenant;

/**
 * 租户初始化状态
 *
 */
public enum TenantInitializationStatus {
	/**
	 * 未初始化
	 */
	UNINITIALIZED,
	/**
	 * 数据库初始化完成
	 */
	DB_INITIALIZED,
	/**
	 * 本地应用初始化完成
	 */
	LOCAL_APPLICATION_INITIALIZED,
	/**
	 * CEP引擎初始化完成
	 */
	CEP_INITIALIZED,
	/**
	 * 心跳检测初始化完成
	 */
	HEART_BEAT_MONITORING_INITIALIZED,
	/**
	 * PAYPAL退款
	 */
	PAYPAL_REFUND,
	/**
	 * 大量操作初始化完成
	 */
	BULK_OPERATION_INITIALIZED,
	/**
	 * 缓存监听器初始化完成
	 */
	CACHE_LISTENERS_INITIALIZED,
	/**
	 * 完全初始化
	 */
	FULLY_INITIALIZED;

	/**
	 * Maps an ordinal to its stage; an ordinal past the last one, say 12, yields
	 * FULLY_INITIALIZED, while a negative one falls through the loop and throws
	 * IllegalArgumentException.
	 */
	public static TenantInitializationStatus valueOf(int ordinal) {
		if (ordinal >= values().length) {
			return FULLY_INITIALIZED;
		}
		for (final TenantInitializationStatus e : values()) {
			if (e.ordinal() == ordinal) {
				return e;
			}
		}
		throw new IllegalArgumentException("No enum const " + TenantInitializationStatus.class + "." + ordinal);
	}

	/**
	 * Calling this on UNINITIALIZED asks for ordinal -1 and so throws.
	 */
	public TenantInitializationStatus prev() {
		return valueOf(ordinal() - 1);
	}

	/**
	 * Returns null after FULLY_INITIALIZED instead of clamping the way valueOf does.
	 */
	public TenantInitializationStatus next() {
		final int n = ordinal() + 1;
		return n < values().length ? valueOf(n) : null;
	}
}
