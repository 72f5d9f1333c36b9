/*
 * Lists the access levels a rule can name, with ANY carrying the "*" token that accepts every
 * level.
 */
package com.zenvevia.ncore.model.acl;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "权限类型")
public enum Permission {

    ADMIN, READ, ANY("*");

    @ApiModelProperty("令牌")
    private final ACLToken token;

    Permission() {
        this.token = ACLToken.asACLToken(name());
    }

    Permission(String permission) {
        this.token = ACLToken.asACLToken(permission);
    }

    public static Permission fromExpression(String expr) {
        return ACLExpressionUtils.asPermission(expr);
    }

    public String toExpression() {
        return token.getExpression();
    }

    public static boolean isRead(String permission) {
        // Exact match on "READ" only; "*", "ADMIN", lowercase text and null all give false.
        return READ.name().equals(permission);
    }

    public ACLToken getToken() {
        return token;
    }
}
