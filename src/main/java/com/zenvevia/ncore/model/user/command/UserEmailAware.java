/*
 * Getters for a user's username, email address and newsletter flag.
 */
package com.zenvevia.ncore.model.user.command;

import io.swagger.annotations.ApiModel;

/**
 * 用户电子邮件
 */
@ApiModel(description = "用户电子邮件")
public interface UserEmailAware {

    String getUsername();

    String getEmail();

    Boolean getNewsletter();
}
