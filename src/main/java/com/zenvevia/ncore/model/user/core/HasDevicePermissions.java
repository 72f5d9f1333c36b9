/*
 * Object with an id of type K that holds a list of device permissions, with add and remove
 * operations that each return a boolean.
 */
package com.zenvevia.ncore.model.user.core;

import com.zenvevia.ncore.model.acl.DevicePermission;

import io.swagger.annotations.ApiModel;

import java.util.List;

/**
 * 有无设备权限
 */
@ApiModel(description = "有无设备权限")
public interface HasDevicePermissions<K> {

    K getId();

    List<DevicePermission> getDevicePermissions();

    boolean removeDevicePermission(DevicePermission devicePermission);

    boolean addDevicePermission(DevicePermission devicePermission);
}
