/*
 * Lists the four encryption modes a stored password can carry.
 */
package com.zenvevia.ncore.model.user;

/**
 * 密码加密方式（按序号存储，顺序不可改变）
 */
public enum PasswordEncryption {
    PLAIN,
    SHA,
    SHA_ALREADY_ENCRYPTED,
    AES
}
