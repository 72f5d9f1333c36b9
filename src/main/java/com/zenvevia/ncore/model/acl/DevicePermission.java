/*
 * Persists one access rule as a JPA entity: a managed object id, and the rule kept as a single
 * API:FRAGMENT:PERMISSION string. The string is stored as given and only parsed when getExpression
 * is called, so a malformed value is accepted on save and fails later, when an ACL check reads it.
 */
package com.zenvevia.ncore.model.acl;

import com.zenvevia.ncore.model.audit.AuditLogValue;
import com.zenvevia.ncore.model.jpa.AbstractPersistable;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;

@Entity(name = "device_permission")
@ApiModel(description = "设备权限")
public class DevicePermission extends AbstractPersistable<Long> implements AuditLogValue, ACLPermission {

	public static final String GLOBAL_PERMISSION = "quark_Global";

	/**
	 * Ids come from a database sequence, one value fetched per insert since allocationSize is 1.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "device_permission_id_seq")
	@SequenceGenerator(name = "device_permission_id_seq", sequenceName = "device_permission_id_seq", allocationSize = 1)
	@ApiModelProperty("设备权限主键")
	private Long id;

	/**
	 * cmdata_id
	 */
	@Column(name = "managed_object")
	@ApiModelProperty("cmdata_id")
	private String managedObject;

	/**
	 * 权限
	 */
	@Column(name = "permission")
	@ApiModelProperty("权限")
	private String permission;

	public DevicePermission() {
	}

	public DevicePermission(String managedObject, String permission) {
		this.managedObject = managedObject;
		this.permission = permission;
	}

	@Override
	public Object getLogValue() {
		// The audit text uses the raw fields, so it works even when the rule string would not
		// parse.
		return	"(managedObject=" + managedObject
				+ ", permission=" + permission + ")";
	}

	/**
	 * 获取 设备权限主键
	 * @return id 设备权限主键
	 */
	@Override
	public Long getId() {
		return this.id;
	}
	/**
	 * 获取 cmdata_id
	 * @return managedObject cmdata_id
	 */
	@Override
	public String getManagedObject() {
		return this.managedObject;
	}
	@Override
	public ACLExpression getExpression() {
		// Parses on every call and returns a new object. The permission text must be non-null and
		// hold exactly three colon-separated parts with a known API and permission; otherwise this
		// throws.
		return ACLExpressionUtils.asACLExpression(permission);
	}
	/**
	 * 获取 权限
	 * @return permission 权限
	 */
	public String getPermission() {
		return this.permission;
	}
	/**
	 * 设置 设备权限主键
	 * @param id
	 */
	@Override
	public void setId(Long id) {
		this.id = id;
	}
	/**
	 * 设置 cmdata_id
	 * @param managedObject
	 */
	public void setManagedObject(String managedObject) {
		this.managedObject = managedObject;
	}
	/**
	 * 设置 权限
	 * @param permission
	 */
	public void setPermission(String permission) {
		this.permission = permission;
	}
	public String toString() {
		return "DevicePermission(id=" + this.getId() + ", managedObject=" + this.getManagedObject() + ", permission=" + this.getPermission() + ")";
	}
}
