/*
 * Getters for a user's login name and password settings. Only the username is marked @Nonnull, and
 * the password factories leave the flags null.
 */
package com.zenvevia.ncore.model.user.command;

import com.zenvevia.ncore.model.user.PasswordStrength;

import io.swagger.annotations.ApiModel;

import javax.annotation.Nonnull;

/**
 * 用户证书接口
 */
@ApiModel(description = "用户证书接口")
public interface UserCredentialsAware {

    @Nonnull
    String getUsername();

    String getPassword();

    Boolean getShouldResetPassword();

    PasswordStrength getPasswordStrength();

    Boolean getTwoFactorAuthenticationEnabled();
}
