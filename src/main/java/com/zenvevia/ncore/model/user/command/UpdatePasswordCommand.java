/*
 * Immutable command that carries a username, a new password and the way that password is encoded,
 * plus optional reset, strength and two-factor flags. Lombok generates the getters that satisfy
 * UserCredentialsAware, along with a builder, equality and an all-arguments constructor. The four
 * static factories each set only username, password and a PasswordEncryption value through the
 * builder, so the other three fields stay null.
 */
package com.zenvevia.ncore.model.user.command;

import com.zenvevia.ncore.model.user.PasswordEncryption;
import com.zenvevia.ncore.model.user.PasswordStrength;

import io.swagger.annotations.ApiModel;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NonNull;

/**
 * 更新密码
 */
@ApiModel(description = "更新密码命令")
@Builder
@AllArgsConstructor
@EqualsAndHashCode
@Data
public class UpdatePasswordCommand implements UserCredentialsAware {

    @NonNull
    private final String username;
    private final String password;
    private final Boolean shouldResetPassword;
    private final PasswordStrength passwordStrength;
    private final PasswordEncryption passwordEncryption;
    private final Boolean twoFactorAuthenticationEnabled;

    /**
     * 已经加密
     */
    public static UpdatePasswordCommand shaAlreadyEncrypted(String username, String password) {
        return builder().passwordEncryption(PasswordEncryption.SHA_ALREADY_ENCRYPTED)
                .password(password)
                .username(username).build();
    }

    /**
     * 平文
     */
    public static UpdatePasswordCommand plain(String username, String password) {
        return builder().passwordEncryption(PasswordEncryption.PLAIN)
                .password(password)
                .username(username).build();
    }

    /**
     * AES加密
     */
    public static UpdatePasswordCommand aes(String username, String password) {
        return builder().passwordEncryption(PasswordEncryption.AES)
                .password(password)
                .username(username).build();
    }


    /**
     * SHA加密
     */
    public static UpdatePasswordCommand sha(String username, String password) {
        return builder().passwordEncryption(PasswordEncryption.SHA)
                .password(password)
                .username(username).build();
    }

}
