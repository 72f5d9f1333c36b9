/*
 * Turns textual rules of the form API:FRAGMENT:PERMISSION into ACLExpression objects and answers
 * access questions over lists of ACLPermission. Two lookup tables, filled once from the Api and
 * Permission constants, map each constant's expression text back to the constant. Parsing goes
 * through these tables, and any unknown text ends in an IllegalArgumentException that lists the
 * accepted values. The checks then match required rules against a user's rules with
 * ACLExpression.accept.
 */
package com.zenvevia.ncore.model.acl;

import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.zenvevia.ncore.model.identifier.type.GId;

import io.swagger.annotations.ApiModel;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.google.common.collect.FluentIterable.from;

@ApiModel(description = "访问控制列表工具类")
public class ACLExpressionUtils {

    /**
     * Keys are the exact, case-sensitive expression texts, such as "ALARM", or "*" for Api.ANY.
     */
    private static final Map<String, Api> expressionToApi = Maps.newHashMap();
    private static final Map<String, Permission> expressionToPermission = Maps.newHashMap();

    static {
        for (Api api : Api.values()) expressionToApi.put(api.toExpression(), api);
        for (Permission permission : Permission.values()) expressionToPermission.put(permission.toExpression(), permission);
    }

    static ACLExpression asACLExpression(String expression) {
        // String.split drops trailing empty pieces, so "ALARM:dev:" gives two parts and is
        // rejected, while "ALARM::READ" gives three parts with an empty fragment. Each part is
        // trimmed, so spaces around the colons are allowed.
        String[] parts = expression.trim().split(":");
        if (parts.length != 3) throwSyntaxException();
        return asACLExpression(trim(parts[0]), trim(parts[1]), trim(parts[2]));
    }

    static ACLExpression asACLExpression(String apiExpr, String fragment, String permissionExpr) {
        Api api = Api.fromExpression(apiExpr);
        Permission permission = Permission.fromExpression(permissionExpr);
        return new ACLExpression(api, fragment, permission);
    }

    static Api asApi(String expression) {
        return mapExpression(expressionToApi, expression);
    }

    static Permission asPermission(String expression) {
        return mapExpression(expressionToPermission, expression);
    }

    /**
     * Collects, in input order, the expressions of the permissions whose managed object equals id;
     * each permission must have a non-null managed object.
     */
    public static Iterable<ACLExpression> getACLExpressionsForId(List<ACLPermission> permissions, String id) {
        List<ACLExpression> expressions = Lists.newLinkedList();
        for (ACLPermission permission: permissions) {
            if (permission.getManagedObject().equals(id)) {
                expressions.add(permission.getExpression());
            }
        }
        return expressions;
    }

    public static Set<ACLExpression> prepareRequiredExpressions(String api, Collection<?> fragments,
                                                                String permission) {
        Set<ACLExpression> requiredEntries = Sets.newHashSet();
        // Only String elements become fragments; other types and nulls are skipped, and the set
        // drops duplicates. Example: fragments [7, "a", "a"] give one rule with fragment "a",
        // while an empty list, or one with no Strings, falls back to a single "*" fragment.
        for (Object fragmentElement : fragments)
            if (fragmentElement != null && fragmentElement instanceof String)
                requiredEntries.add(asACLExpression(api, String.valueOf(fragmentElement), permission));
        if (requiredEntries.isEmpty())
            requiredEntries.add(asACLExpression(api, "*", permission));
        return requiredEntries;
    }

    public static boolean hasAllRequiredPermissions(final Iterable<ACLExpression> userACLExpressions, Set<ACLExpression> requiredExpressions) {
        // A required rule passes when at least one user rule accepts it, and an empty required set
        // gives true. The user rules are walked once per required rule, so they must be
        // re-iterable.
        return from(requiredExpressions).allMatch(new Predicate<ACLExpression>() {
            @Override
            public boolean apply(ACLExpression requiredPermission) {
                return containsMatchingPattern(userACLExpressions, requiredPermission);
            }
        });
    }

    public static boolean hasAccessToApi(List<ACLPermission> permissions, Api api) {
        // Compares only the API part: a user API of ANY grants every API, but a required ANY is
        // granted only by a user ANY.
        for (Api userApi : toApis(permissions))
            if (userApi.getToken().accept(api.getToken()))
                return true;
        return false;
    }

    public static Set<GId> listAllowedIds(List<ACLPermission> permissions) {
        // Every permission contributes its managed object, whatever its expression says.
        return toAllowedIdList(permissions).toSet();
    }

    private static FluentIterable<GId> toAllowedIdList(List<ACLPermission> allACLPermissions) {
        return from(allACLPermissions)
                .transform(permission -> GId.asGId(permission.getManagedObject()));
    }

    /**
     * Parses each permission's expression, so one malformed stored rule makes the whole check
     * throw.
     */
    private static Set<Api> toApis(List<ACLPermission> allACLPermissions) {
        return from(allACLPermissions)
                .transform(permission -> permission.getExpression().getApi())
                .toSet();
    }

    private static boolean containsMatchingPattern(Iterable<ACLExpression> userACLExpressions, ACLExpression requiredPermission) {
        return from(userACLExpressions)
                .anyMatch(pattern -> pattern.accept(requiredPermission));
    }

    private static <K> K mapExpression(Map<String, K> expressions, String expr) {
        K value = expressions.get(expr);
        if (value == null) throwSyntaxException();
        return value;
    }

    private static String syntax(Set<String> expressions) {
        // Sorted output keeps the message stable; for Permission the keys give
        // ["*"|"ADMIN"|"READ"], since "*" sorts before letters.
        StringBuffer result = new StringBuffer("[");
        Iterator iter = Sets.newTreeSet(expressions).iterator();
        while (iter.hasNext()) {
            result.append("\"" + iter.next() + "\"");
            result.append(iter.hasNext() ? "|" : "]");
        }
        return result.toString();
    }

    private static String trim(String str) {
        return str == null ? null : str.trim();
    }

    private static void throwSyntaxException() {
        throw new IllegalArgumentException(String.format("Expected format %s",
                "\"" + syntax(expressionToApi.keySet()) + ":FRAGMENT_TYPE:"
                        + syntax(expressionToPermission.keySet()) + "\""));
    }
}
