/*
 * Defines the built-in Spring Security authorities as enum constants, each carrying a
 * management-scope and a tenant-scope flag. getAuthority exposes a constant as its name with the
 * ROLE_ prefix, and getRole wraps that string in an Authority. The static helpers build an
 * Authority from a bare name, list every constant as a role, map an ordinal back to a name, and
 * return the prefixed strings of the hidden and system roles.
 */
package com.zenvevia.ncore.model.user;

import java.beans.ConstructorProperties;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.springframework.security.core.GrantedAuthority;

public enum DefaultAuthority implements GrantedAuthority{
	
	// 租户管理
	TENANT_MANAGEMENT_ADMIN(true,true),
	TENANT_MANAGEMENT_READ(true,true),
	TENANT_MANAGEMENT_CREATE(true,true),
	TENANT_MANAGEMENT_UPDATE(true,true),
	TENANT_STATISTICS_READ(true,true),
	// 自定义管理
	OPTION_MANAGEMENT_ADMIN(true,true),
	OPTION_MANAGEMENT_READ(true, true),
	//应用管理
	APPLICATION_MANAGEMENT_ADMIN(true, true),
	APPLICATION_MANAGEMENT_READ(true, true), 
	APPLICATION_MANAGEMENT_SUBSCRIPTIONS_READ(true,false),
	// 用户管理
	USER_MANAGEMENT_ADMIN(true, true), 
	USER_MANAGEMENT_READ(true, true),
	USER_MANAGEMENT_CREATE(true,true), 
	USER_MANAGEMENT_OWN_ADMIN(true,true), 
	USER_MANAGEMENT_OWN_READ(true,true), 
	USER_MANAGEMENT_PASSWORD_RESET(true,true),
	//身份管理
	IDENTITY_ADMIN(true, true), 
	IDENTITY_READ(true, true),
	INVENTORY_ADMIN(true, true), 
	INVENTORY_CREATE(true, true), 
	INVENTORY_READ(true, true),
	MEASUREMENT_ADMIN(true, true),
	MEASUREMENT_READ(true , true), 
	EVENT_ADMIN(true, true), 
	EVENT_READ(true, true),
	//告警
	ALARM_ADMIN(true, true), 
	ALARM_READ(true, true),
	// 审计
	AUDIT_ADMIN(true, true), 
	AUDIT_READ(true, true),
	DEVICE_CONTROL_ADMIN(true, true), 
	DEVICE_CONTROL_READ(true, true),
	CEP_MANAGEMENT_ADMIN(true,true), 
	CEP_MANAGEMENT_READ(true,true),
	SYSTEM(true, true), 
	DEVICE(true, true), 
	TENANT_ADMIN(true, true),
	DEVICE_BOOTSTRAP(true, true), 
	RETENTION_RULE_READ(true, true), 
	RETENTION_RULE_ADMIN(true,true), 
	BULK_OPERATION_READ(true, true),
	BULK_OPERATION_ADMIN(true, true), 
	/**
	 * Constructor arguments are (managementScope, tenantScope), so these two constants and
	 * APPLICATION_MANAGEMENT_SUBSCRIPTIONS_READ are management-scoped but not tenant-scoped.
	 */
	SUPPORT_READ(true, false), 
	SUPPORT_ADMIN(true, false),
	DATA_BROKER_ADMIN(true, true), 
	DATA_BROKER_READ(true, true), 
	SIMULATOR_ADMIN(true, true),
	ACCOUNT_ADMIN(true, true)
	;
	
	public static final String ROLE_PREFIX = "ROLE_";

	@Override
	public String getAuthority(){
		// For ALARM_READ this yields "ROLE_ALARM_READ".
		return ROLE_PREFIX+name();
	}
	
	public Authority getRole(){
		return new Authority(getAuthority());
	}
	
	/**
	 * Expects the bare constant name: "ALARM_READ" gives an Authority for "ROLE_ALARM_READ", while
	 * an unknown or prefixed name makes valueOf throw IllegalArgumentException and null is
	 * returned; a null argument throws NullPointerException, which is not caught.
	 */
	public static Authority getRole(String authority){
		try{
			DefaultAuthority defaultAuthority = DefaultAuthority.valueOf(authority);
			return defaultAuthority.getRole();
		}catch (IllegalArgumentException e) {
			return null;
		}
	}
	
	private final boolean tenantScope;
	private final boolean managementScope;

	@ConstructorProperties({"managementScope","tenantScope"})
	private DefaultAuthority(boolean managementScope, boolean tenantScope){
		this.managementScope= managementScope;
		this.tenantScope = tenantScope;
	}
	
	public boolean isTenantScope(){
		return tenantScope;
	}
	
	public boolean isManagementScope(){
		return managementScope;
	}
	
	public static List<Authority> valuesAsRoles(){
		List<Authority> result = new ArrayList<Authority>(DefaultAuthority.values().length);
		for (DefaultAuthority defRole : DefaultAuthority.values()){
			result.add(defRole.getRole());
		}
		// The result is read-only, so callers that add or remove roles get
		// UnsupportedOperationException.
		return Collections.unmodifiableList(result);
	}
	
	/**
	 * Matches roleId against declaration order and returns the bare name, so 0 gives
	 * "TENANT_MANAGEMENT_ADMIN" and 1 gives "TENANT_MANAGEMENT_READ". Inserting or reordering
	 * constants changes these ids, an unmatched id returns null, and a null roleId throws
	 * NullPointerException on unboxing.
	 */
	public static String getRoleNameById(Long roleId){
		for(DefaultAuthority role: values()){
			if(role.ordinal() == roleId)
				return role.name();
		}
		return null;
	}
	
	/**
	 * Returns prefixed strings in a fixed-size list, so compare them with getAuthority values, not
	 * with bare names.
	 */
	public static List<String> getHiddenRoles(){
		return Arrays.asList(SYSTEM.getAuthority(),
				TENANT_ADMIN.getAuthority(),
				DEVICE_BOOTSTRAP.getAuthority(),
				DEVICE.getAuthority());
	}
	public static List<String> getSystemRoles(){
		return Arrays.asList(SYSTEM.getAuthority());
	}
}
