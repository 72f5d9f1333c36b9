/*
 * Adapts an InventoryPermission to ACLPermission by building the rule once, at construction, from
 * its scope, type and permission, which become the API, fragment and permission parts.
 */
package com.zenvevia.ncore.model.acl;

import com.zenvevia.ncore.model.role.inventory.InventoryPermission;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "设备访问控制列表权限")
public class InventoryACLPermission implements ACLPermission {
	
	private String managedObject;
	
	private ACLExpression expression;
	
	public InventoryACLPermission(String managedObject, InventoryPermission inventoryPermission) {
		this.managedObject = managedObject;
		this.expression = new ACLExpression(inventoryPermission.getScope(), inventoryPermission.getType(),
				inventoryPermission.getPermission());
	}

	@Override
	public String getManagedObject() {
		return managedObject;
	}

	@Override
	public ACLExpression getExpression() {
		return expression;
	}

	/**
	 * The no-argument form leaves both fields null, and nothing here sets them later.
	 */
	public InventoryACLPermission() {
	}
}
