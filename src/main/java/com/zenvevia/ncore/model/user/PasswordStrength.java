package com.zenvevia.ncore.model.user;

/**
 * 密码强度
 */
public enum PasswordStrength {
}
