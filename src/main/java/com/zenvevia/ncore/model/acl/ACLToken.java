/*
 * Holds one part of a rule as text and matches it against another part, where "*" is the only
 * wildcard.
 */
package com.zenvevia.ncore.model.acl;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.beans.ConstructorProperties;

@ApiModel(description = "访问控制列表令牌")
public class ACLToken {

    private static final String ALL = "*";

    /**
     * 表达式
     */
    @ApiModelProperty("表达式")
    private final String expression;

    public static ACLToken asACLToken(String expression) {
        return new ACLToken(expression);
    }

    public boolean acceptAll() {
        return ALL.equals(expression);
    }

    /**
     * Asymmetric match: this token accepts when it is "*" or when both texts are equal,
     * case-sensitively. Example: "*" accepts "READ" and "READ" accepts "READ", but "READ" does not
     * accept "*" or "read".
     */
    public boolean accept(ACLToken candidate) {
        return this.acceptAll() || this.equals(candidate);
    }

    /**
     * 获取 表达式
     * @return expression 表达式
     */
    public String getExpression() {
        return this.expression;
    }
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ACLToken)) return false;
        final ACLToken other = (ACLToken) o;
        if (!other.canEqual(this)) return false;
        Object this$expression = this.getExpression();
        Object other$expression = other.getExpression();
        // Two tokens with null expressions count as equal, while a null token never counts as "*".
        if (this$expression == null ? other$expression != null : !this$expression.equals(other$expression)) return false;
        return true;
    }
    protected boolean canEqual(Object other) {
        return other instanceof ACLToken;
    }
    public int hashCode() {
        // Must stay consistent with equals: the hash depends only on the expression, with 43 used
        // when it is null.
        final int PRIME = 59;
        int result = 1;
        Object $expression = this.getExpression();
        result = result * PRIME + ($expression == null ? 43 : $expression.hashCode());
        return result;
    }

    @ConstructorProperties("expression")
    public ACLToken(String expression) {
        this.expression = expression;
    }
}
