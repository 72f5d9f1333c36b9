package com.zenvevia.ncore.model.user;

import io.swagger.annotations.ApiModel;

/**
 * 来源类型 基本account 或 OAuth2 Account
 */
@ApiModel(description = "用户来源类型")
public enum UserOrigin {
    /**
     * BASIC is a plain local account; OAUTH2 one from OAuth2 login.
     */
    BASIC,
    OAUTH2
}
