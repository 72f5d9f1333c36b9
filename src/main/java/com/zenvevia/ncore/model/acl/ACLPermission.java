/*
 * Defines a rule granted on one managed object, exposed as that object's id and a parsed
 * ACLExpression, plus Guava predicates for filtering such rules.
 */
package com.zenvevia.ncore.model.acl;

import com.google.common.base.Objects;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "访问控制列表权限")
public interface ACLPermission {

    String getManagedObject();

    ACLExpression getExpression();

    public static final class ACLPermissions {
        /**
         * Reads the given permission's two values once, when the predicate is built, and matches
         * others that are equal in both; equality is null-tolerant through Objects.equal.
         */
        public static Predicate<ACLPermission> byManagedObjectAndExpression(ACLPermission permission) {
            return Predicates.and(byManagedObjectEquals(permission.getManagedObject()),
                    byExpressionEquals(permission.getExpression()));
        }

        public static Predicate<ACLPermission> byManagedObjectEquals(final String managedObject) {
            return permission -> Objects.equal(permission.getManagedObject(), managedObject);
        }

        public static Predicate<ACLPermission> byExpressionEquals(final ACLExpression expression) {
            return permission -> Objects.equal(permission.getExpression(), expression);
        }

        public static Predicate<ACLPermission> byExpressionAccepts(final ACLExpression expression) {
            // Uses the stored rule as the pattern, so a stored wildcard matches a more specific
            // expression but not the reverse.
            return permission -> permission.getExpression().accept(expression);
        }

        private ACLPermissions() {
            throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
        }
    }
}
