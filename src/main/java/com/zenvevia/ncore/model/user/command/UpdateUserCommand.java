/*
 * Read-only view of a user update that adds profile, ownership, permission and application
 * getters. Both extended interfaces declare getUsername, so one implementation serves both.
 */
package com.zenvevia.ncore.model.user.command;

import com.zenvevia.ncore.model.acl.DevicePermission;
import com.zenvevia.ncore.model.application.Application;

import io.swagger.annotations.ApiModel;

import java.util.List;

import org.joda.time.DateTime;

/**
 * 更新用户命令接口
 */
@ApiModel(description = "更新用户命令接口")
public interface UpdateUserCommand extends UserEmailAware, UserCredentialsAware {

    Boolean getEnabled();

    String getFirstName();

    String getLastName();

    String getOwner();

    String getDelegatedBy();

    String getPhone();

    String getAttrs();

    List<DevicePermission> getDevicePermissions();

    List<Application> getApplications();

    DateTime getLastTFARequest();
}
