/*
 * Lists the APIs a rule can name; each constant's token is its own name, except ANY, whose token
 * is the "*" wildcard and so accepts every API.
 */
package com.zenvevia.ncore.model.acl;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "接口类型")
public enum Api {

    ALARM,
    AUDIT,
    EVENT,
    MANAGED_OBJECT,
    MEASUREMENT,
    OPERATION,
    SUPPORT,
    BROKER_CONNECTOR,
    ANY("*");

    private final ACLToken token;

    Api() {
        this.token = ACLToken.asACLToken(name());
    }

    Api(String expression) {
        this.token = ACLToken.asACLToken(expression);
    }

    /**
     * Throws IllegalArgumentException for text that is not an exact constant name or "*".
     */
    public static Api fromExpression(String expr) {
        return ACLExpressionUtils.asApi(expr);
    }

    public String toExpression() {
        return token.getExpression();
    }

    public ACLToken getToken() {
        return token;
    }
}
