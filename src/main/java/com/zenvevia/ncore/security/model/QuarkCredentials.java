/*
 * Splits a tenant/user login into tenant and user and keeps the password.
 */
package com.zenvevia.ncore.security.model;

/**
 * Credentials of a platform user, given as "tenant/user" and password.
 */
public class QuarkCredentials {

    private final String tenantId;

    private final String username;

    private final String password;

    public QuarkCredentials(String username, String password) {
        // For "t/u" the slash is at 1, giving tenant "t" and user "u"; with no slash it is -1, so
        // the tenant is null and the name stays whole.
        int slash = username.indexOf('/');
        this.tenantId = slash < 0 ? null : username.substring(0, slash);
        this.username = username.substring(slash + 1);
        this.password = password;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
