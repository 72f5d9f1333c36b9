/*
 * Defines the predefined user groups as enum constants. Each constant overrides four abstract
 * methods to supply a display name, a description, the DefaultAuthority constants it grants and
 * the DefaultApplication entries it starts with. Each call builds a new list with Arrays.asList,
 * which is fixed-size, or returns Collections.emptyList, which is immutable. Groups can overlap:
 * the same authority appears in several groups, so combining groups yields duplicates unless the
 * caller removes them. The static readOnlyGroups list picks out two of the constants.
 */
package com.zenvevia.ncore.model.user;

import static com.zenvevia.ncore.model.user.DefaultApplication.ADMINISTRATION;
import static com.zenvevia.ncore.model.user.DefaultApplication.COCKPIT;
import static com.zenvevia.ncore.model.user.DefaultApplication.DEVICEMANAGEMENT;
import static com.zenvevia.ncore.model.user.DefaultAuthority.*;

import io.swagger.annotations.ApiModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@ApiModel(description = "默认角色")
public enum DefaultGroup {
	
	/**
	 * 公司账号
	 */
	BUSINESS_GROUP{

		@Override
		public String getName() {
			return "business";
		}

		@Override
		public String getDescription() {
			// The first four groups return null here, unlike the later ones, so code that shows
			// descriptions must handle null.
			return null;
		}

		@Override
		public List<DefaultAuthority> getAuthorities() {
			// Grants the READ and ADMIN pair for alarm, audit, device control, event, identity,
			// inventory and measurement data, but only the OWN variants of user management and
			// only read access to retention rules, bulk operations and the data broker.
			return Arrays.asList(ALARM_ADMIN, ALARM_READ, 
					  AUDIT_ADMIN, AUDIT_READ, 
					  DEVICE_CONTROL_ADMIN, DEVICE_CONTROL_READ,
					  EVENT_ADMIN, EVENT_READ, 
					  IDENTITY_ADMIN, IDENTITY_READ, 
					  INVENTORY_ADMIN, INVENTORY_READ,
					  MEASUREMENT_ADMIN, MEASUREMENT_READ,
					  USER_MANAGEMENT_OWN_ADMIN, USER_MANAGEMENT_OWN_READ,
					  RETENTION_RULE_READ,
					  BULK_OPERATION_READ,
					  DATA_BROKER_READ);
		}

		@Override
		public List<DefaultApplication> getDefaultApplications() {
			// Unlike the broader admin group, this group starts with two applications.
			return Arrays.asList(DefaultApplication.DEVICEMANAGEMENT, DefaultApplication.COCKPIT);
		}		
	},
	/**
	 * 全局管理账号
	 */
	ADMIN_GROUP{

		@Override
		public String getName() {
			return "admins";
		}

		@Override
		public String getDescription() {
			return null;
		}

		@Override
		public List<DefaultAuthority> getAuthorities() {
			// Contains every authority of BUSINESS_GROUP. It adds tenant statistics, application,
			// full user, CEP and option management, ADMIN on retention rules, bulk operations and
			// the data broker, and ACCOUNT_ADMIN, but no TENANT_MANAGEMENT entry.
			return Arrays.asList(ALARM_ADMIN, ALARM_READ, 
								 AUDIT_ADMIN, AUDIT_READ, 
								 DEVICE_CONTROL_ADMIN, DEVICE_CONTROL_READ,
								 EVENT_ADMIN, EVENT_READ, 
								 IDENTITY_ADMIN, IDENTITY_READ, 
								 INVENTORY_ADMIN, INVENTORY_READ,
								 MEASUREMENT_ADMIN, MEASUREMENT_READ,
								 TENANT_STATISTICS_READ,
								 APPLICATION_MANAGEMENT_ADMIN, APPLICATION_MANAGEMENT_READ,
								 USER_MANAGEMENT_ADMIN, USER_MANAGEMENT_CREATE,USER_MANAGEMENT_READ, USER_MANAGEMENT_OWN_ADMIN, USER_MANAGEMENT_OWN_READ, USER_MANAGEMENT_PASSWORD_RESET,
								 CEP_MANAGEMENT_ADMIN, CEP_MANAGEMENT_READ,
								 OPTION_MANAGEMENT_READ, OPTION_MANAGEMENT_ADMIN,
								 RETENTION_RULE_READ, RETENTION_RULE_ADMIN,
								 BULK_OPERATION_READ, BULK_OPERATION_ADMIN,
								 DATA_BROKER_READ,DATA_BROKER_ADMIN,
								 ACCOUNT_ADMIN);
		}

		@Override
		public List<DefaultApplication> getDefaultApplications() {
			return Collections.emptyList();
		}
		
	},
	/**
	 * 全局只读账号
	 */
	READER_GROUP{

		@Override
		public String getName() {
			return "readers";
		}

		@Override
		public String getDescription() {
			return null;
		}

		@Override
		public List<DefaultAuthority> getAuthorities() {
			// Exactly the sixteen _READ entries of ADMIN_GROUP, with none of its ADMIN, CREATE,
			// PASSWORD_RESET or ACCOUNT entries.
			return Arrays.asList(ALARM_READ, 
								 AUDIT_READ, 
								 DEVICE_CONTROL_READ,
								 EVENT_READ, 
								 IDENTITY_READ, 
								 INVENTORY_READ, 
								 MEASUREMENT_READ,
								 TENANT_STATISTICS_READ,
								 APPLICATION_MANAGEMENT_READ,
								 USER_MANAGEMENT_READ, USER_MANAGEMENT_OWN_READ,
								 CEP_MANAGEMENT_READ,
								 OPTION_MANAGEMENT_READ, 
								 RETENTION_RULE_READ,
								 BULK_OPERATION_READ,
								 DATA_BROKER_READ);
		}

		@Override
		public List<DefaultApplication> getDefaultApplications() {
			return Collections.emptyList();
		}
		
	},
	/**
	 * 设备账号
	 */
	DEVICE_GROUP{

		@Override
		public String getName() {
			return "devices";
		}

		@Override
		public String getDescription() {
			return null;
		}

		@Override
		public List<DefaultAuthority> getAuthorities() {
			// The only group that grants DEVICE, one of the hidden roles, and INVENTORY_CREATE. It
			// gives INVENTORY_CREATE rather than INVENTORY_ADMIN, yet it still grants
			// IDENTITY_ADMIN.
			return Arrays.asList(DEVICE,MEASUREMENT_READ,EVENT_READ,ALARM_READ,AUDIT_READ,IDENTITY_ADMIN,IDENTITY_READ,INVENTORY_CREATE,INVENTORY_READ,DEVICE_CONTROL_READ);
		}

		@Override
		public List<DefaultApplication> getDefaultApplications() {
			return Collections.emptyList();
		}
		
	},
	/**
	 * 租户管理账号，可管理：应用、租户选项、数据保留规则
	 */
	TENANT_MANAGER{

		@Override
		public String getName() {
			return "Tenant Manager";
		}

		@Override
		public String getDescription() {
			return "Can manage tenant wide configurations like applications, tenant options and retention rules";
		}

		@Override
		public List<DefaultAuthority> getAuthorities() {
			// The only group that grants TENANT_MANAGEMENT_READ and TENANT_MANAGEMENT_ADMIN. No
			// group here grants TENANT_MANAGEMENT_CREATE or TENANT_MANAGEMENT_UPDATE.
			return Arrays.asList(TENANT_STATISTICS_READ,
								TENANT_MANAGEMENT_READ, TENANT_MANAGEMENT_ADMIN,
								OPTION_MANAGEMENT_READ, OPTION_MANAGEMENT_ADMIN,
								APPLICATION_MANAGEMENT_READ, APPLICATION_MANAGEMENT_ADMIN,
								RETENTION_RULE_READ, RETENTION_RULE_ADMIN,
								DATA_BROKER_READ,DATA_BROKER_ADMIN);
		}
		@Override
		public List<DefaultApplication> getDefaultApplications() {
			return Arrays.asList(ADMINISTRATION);
		}
		
	},
	/**
	 * CEP管理账号，有CEP的管理权限
	 */
	CEP_MANAGER{

		@Override
		public String getName() {
			return "CEP Manager";
		}

		@Override
		public String getDescription() {
			return "Has full access to all deployed CEP modules and SmartRules";
		}

		@Override
		public List<DefaultAuthority> getAuthorities() {
			return Arrays.asList(CEP_MANAGEMENT_READ, CEP_MANAGEMENT_ADMIN);
		}

		@Override
		public List<DefaultApplication> getDefaultApplications() {
			return Collections.emptyList();
		}
		
	},
	/**
	 * 设备管理账号，可使用批量操作并进入DM
	 */
	DEVICEMANAGEMENT_USER{

		@Override
		public String getName() {
			return "Devicemanagement User";
		}

		@Override
		public String getDescription() {
			return "Gives access to bulk operations and device management application. This does not include access to any device data.";
		}

		@Override
		public List<DefaultAuthority> getAuthorities() {
			// The only group granting SIMULATOR_ADMIN. It holds no device-data authority, which
			// matches the description text.
			return Arrays.asList(BULK_OPERATION_READ, SIMULATOR_ADMIN);
		}

		@Override
		public List<DefaultApplication> getDefaultApplications() {
			return Arrays.asList(DEVICEMANAGEMENT);
		}
		
	},
	/**
	 * 可使用cockpit账号
	 */
	COCKPIT_USER{

		@Override
		public String getName() {
			return "Cockpit User";
		}

		@Override
		public String getDescription() {
			return "User to work in Cockpit application. This does not include the access to any device data."; 
		}

		@Override
		public List<DefaultAuthority> getAuthorities() {
			// Grants nothing, so membership only adds the Cockpit default application.
			return Collections.emptyList();
		}

		@Override
		public List<DefaultApplication> getDefaultApplications() {
			return Arrays.asList(COCKPIT);
		}
		
	},
	/**
	 * 
	 * 有全局用户管理权限的账号，可以查看或修改所有用户
	 */
	GLOBAL_USER_MANAGER{

		@Override
		public String getName() {
			return "Global User Manager";
		}

		@Override
		public String getDescription() {
			return "Can access and modify the full user hierarchy";
		}

		@Override
		public List<DefaultAuthority> getAuthorities() {
			return Arrays.asList(USER_MANAGEMENT_READ, USER_MANAGEMENT_ADMIN);
		}

		@Override
		public List<DefaultApplication> getDefaultApplications() {
			return Arrays.asList(ADMINISTRATION);
		}
		
	},
	/**
	 * 公开用户管理的账号，可创建子用户
	 */
	SHARED_USER_MANAGER{

		@Override
		public String getName() {
			return "Shared User Manager";
		}

		@Override
		public String getDescription() {
			return "Can create new user as his own sub-users and manage this";
		}

		@Override
		public List<DefaultAuthority> getAuthorities() {
			// A single authority, with no read of the user hierarchy; compare GLOBAL_USER_MANAGER,
			// which has READ and ADMIN.
			return Arrays.asList(USER_MANAGEMENT_CREATE);
		}

		@Override
		public List<DefaultApplication> getDefaultApplications() {
			return Arrays.asList(ADMINISTRATION);
		}
		
	},
	/**
	 * 可做所有只读操作的账号（如device；measure等）
	 */
	GLOBAL_READER{

		@Override
		public String getName() {
			return "Global Reader";
		}

		@Override
		public String getDescription() {
			return "Can read all data from all devices";
		}

		@Override
		public List<DefaultAuthority> getAuthorities() {
			// The seven device-data READ authorities, which form a subset of READER_GROUP.
			return Arrays.asList(ALARM_READ, MEASUREMENT_READ, EVENT_READ, INVENTORY_READ, AUDIT_READ, IDENTITY_READ, DEVICE_CONTROL_READ);
		}

		@Override
		public List<DefaultApplication> getDefaultApplications() {
			return Collections.emptyList();
		}
		
	},
	/**
	 * 可读写所有设备数据的账号
	 */
	GLOBAL_MANAGER{

		@Override
		public String getName() {
			return "Global Manager";
		}

		@Override
		public String getDescription() {
			return "Can read and write all data from all devices";
		}

		@Override
		public List<DefaultAuthority> getAuthorities() {
			// The same seven device-data areas as GLOBAL_READER, each with both READ and ADMIN,
			// which matches the device-data part of ADMIN_GROUP.
			return Arrays.asList(ALARM_READ, ALARM_ADMIN,
								MEASUREMENT_READ, MEASUREMENT_ADMIN,
								EVENT_READ, EVENT_ADMIN,
								INVENTORY_READ, INVENTORY_ADMIN,
								AUDIT_READ, AUDIT_ADMIN,
								IDENTITY_READ, IDENTITY_ADMIN,
								DEVICE_CONTROL_READ, DEVICE_CONTROL_ADMIN);
		}

		@Override
		public List<DefaultApplication> getDefaultApplications() {
			return Collections.emptyList();
		}
		
	}
	;
	
	/**
	 * The concrete group constants return display names that are lowercase words for the first
	 * four and title-case phrases for the rest.
	 */
	public abstract String getName();
	public abstract String getDescription();
	/**
	 * The returned list may be empty and cannot be resized; copy it before adding authorities.
	 */
	public abstract List<DefaultAuthority> getAuthorities();
	public abstract List<DefaultApplication> getDefaultApplications();
	
	/**
	 * Holds DEVICE_GROUP and ADMIN_GROUP in a fixed-size list, so add or remove throws
	 * UnsupportedOperationException while set can replace an element.
	 */
	public static List<DefaultGroup> readOnlyGroups = Arrays.asList(DEVICE_GROUP,ADMIN_GROUP);
	
}
