/*
 * Declares an empty class with no fields or methods, holding no state.
 */
package com.zenvevia.ncore.model.user.application.permission;

public class ApplicationPermissionGroup {
}
