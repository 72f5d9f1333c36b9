/*
 * Wraps a User as the Spring Security principal for the current request. The constructor flattens
 * the user's own roles and the roles of each of its groups into a set of granted authorities. It
 * also gathers device permissions from the user, its groups and its inventory role assignments
 * into one list. Static accessors read the principal back from the security context, and the
 * authority checks and ACL lookups then work on these two prepared collections.
 */
package com.zenvevia.ncore.model.user;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.zenvevia.ncore.model.acl.ACLExpression;
import com.zenvevia.ncore.model.acl.ACLExpressionUtils;
import com.zenvevia.ncore.model.acl.ACLPermission;
import com.zenvevia.ncore.model.acl.InventoryACLPermission;
import com.zenvevia.ncore.model.role.inventory.InventoryPermission;
import com.zenvevia.ncore.model.role.inventory.InventoryRole;

import io.swagger.annotations.ApiModel;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.springframework.security.access.AccessDeniedException;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.UserDetails;

/**
 * 当前用户类
 *
 */
@ApiModel(description = "当前用户")
public class CurrentUser extends User implements UserDetails {

	private static final long serialVersionUID = 5294613881811759260L;
	
	/**
	 * Holds SimpleGrantedAuthority values, so a role name reached through both the user and a
	 * group is kept only once.
	 */
	private final Set<GrantedAuthority> authorities = Sets.newHashSet();
	
	/**
	 * Keeps duplicates and insertion order; it is filled by the User constructor or replaced
	 * through the setter.
	 */
	private List<ACLPermission> allDevicePermissions = Lists.newLinkedList();
	
	private String passwordResetToken;

	/**
	 * Returns null when there is no context; otherwise it returns whatever Authentication the
	 * context holds, which may itself be null.
	 */
	public static Authentication getAuthentication() {
		final SecurityContext context = SecurityContextHolder.getContext();
		if (context == null) {
			return null;
		}
		final Authentication authentication = context.getAuthentication();
		return authentication instanceof QuarkAuthentication ? (QuarkAuthentication) authentication : authentication;
	}

	public static CurrentUser get() {
		final Authentication authentication = getAuthentication();
		// The principal must be a CurrentUser, otherwise the cast throws ClassCastException.
		return authentication == null ? null : (CurrentUser) authentication.getPrincipal();
	}
	
	/**
	 * For callers that need a user: a missing one becomes an AccessDeniedException instead of
	 * null.
	 */
	public static CurrentUser getOrThrowAccessDenied() {
		final CurrentUser user = get();
		if(user == null) {
			throw new AccessDeniedException("Access is denied");
		}
		return user;
	}

	/**
	 * 构造函数
	 * @param user
	 */
	public CurrentUser(User user) {
		super(user);
		// Authorities are built before permissions; the two steps read separate parts of the user
		// and fill separate fields.
		initAuthorities(user);
		initAllDevicePermissions(user);
	}
	
	@Override
	public Collection<GrantedAuthority> getAuthorities() {
		return authorities;
	}
	
	/**
	 * Expiry, lock and credential state are not tracked separately; each one mirrors isEnabled.
	 */
	@Override
	public boolean isAccountNonExpired() {
		return isEnabled();
	}

	@Override
	public boolean isAccountNonLocked() {
		return isEnabled();
	}

	@Override
	public boolean isCredentialsNonExpired() {
		return isEnabled();
	}
	
	@Override
	public boolean isEnabled() {
	    // A null enabled flag counts as disabled.
	    return Boolean.TRUE.equals(getEnabled());
	}

	/**
	 * Returns the same live list as getAllDevicePermissions, so changes made through either are
	 * shared.
	 */
	public List<ACLPermission> getAllACLPermissions() {
		return allDevicePermissions;
	}
	
	/**
	 * 根据设备ID查找权限
	 * @param managedObjectId
	 * @return
	 */
	public Iterable<ACLExpression> findACLPermissionByManagedObject(String managedObjectId) {
		return ACLExpressionUtils.getACLExpressionsForId(allDevicePermissions, managedObjectId);
	}
	
	/**
	 * 有权限
	 * @param authority
	 * @return
	 */
	public boolean hasAuthority(Authority authority) {
		return hasAuthority(authority.getAuthority());
	}
	
	/**
	 * 有权限
	 * @param authority
	 * @return
	 */
	public boolean hasAuthority(DefaultAuthority authority) {
		return hasAuthority(authority.getAuthority());
	}
	
	/**
	 * 是否有此权限
	 * @param authority
	 * @return
	 */
	public boolean hasAuthority(String authority) {
		// Works because SimpleGrantedAuthority equality compares the role string, so a fresh
		// instance matches a stored one.
		return getAuthorities().contains(new SimpleGrantedAuthority(authority));
	}

	/**
	 * 初始化权限列表
	 * @param user
	 */
	private void initAuthorities(User user) {
		// Null role or group collections are skipped, so a user without groups gets only its own
		// roles.
		addAuthorities(user.getRoles());
		if (user.getGroups() != null) {
			for (final Group group : user.getGroups()) {
				addAuthorities(group.getRoles());
			}
		}
	}

	/**
	 * 添加权限
	 * @param roles
	 */
	private void addAuthorities(Collection<Authority> roles) {
		if (roles != null) {
			for (final Authority role : roles) {
				authorities.add(new SimpleGrantedAuthority(role.getAuthority()));
			}
		}
	}
	
	/**
	 * 初始化所有设备权限
	 * @param user
	 */
	private void initAllDevicePermissions(User user) {
		// Unlike roles, the user's device permissions and inventory assignments must be non-null,
		// or addAll and the loop throw NullPointerException.
		allDevicePermissions.addAll(user.getDevicePermissions());
		if(user.getGroups() != null) {
			for(Group group : user.getGroups()) {
				allDevicePermissions.addAll(group.getDevicePermissions());
			}
		}
		// Each permission of each non-null role becomes an InventoryACLPermission bound to the
		// assignment's managed object; one assignment with two roles of three permissions each
		// adds six entries.
		for(InventoryAssignment inventoryAssignment : user.getInventoryAssignments()) {
			for(InventoryRole inventoryRole : inventoryAssignment.getRoles()) {
				if(inventoryRole != null) {
					for(InventoryPermission permission : inventoryRole.getPermissions()) {
						allDevicePermissions.add(new InventoryACLPermission(inventoryAssignment.getManagedObject(), permission));
					}
				}
			}
		}
	}

	public List<ACLPermission> getAllDevicePermissions() {
		return allDevicePermissions;
	}

	public String getPasswordResetToken() {
		return passwordResetToken;
	}

	public void setAllDevicePermissions(List<ACLPermission> allDevicePermissions) {
		this.allDevicePermissions = allDevicePermissions;
	}

	public void setPasswordResetToken(String passwordResetToken) {
		this.passwordResetToken = passwordResetToken;
	}

	/**
	 * Leaves the authorities and device permissions empty.
	 */
	public CurrentUser() {
		super();
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof CurrentUser)) return false;
		final CurrentUser other = (CurrentUser) o;
		// canEqual lets a subclass that overrides it refuse equality, which keeps equals
		// symmetric.
		if (!other.canEqual((Object) this)) return false;
		if (!super.equals(o)) return false;
		final Object this$authorities = getAuthorities();
		final Object other$authorities = other.getAuthorities();
		if (this$authorities == null ? other$authorities != null : !this$authorities.equals(other$authorities)) return false;
		final Object this$allDevicePermissions = getAllDevicePermissions();
		final Object other$allDevicePermissions = other.getAllDevicePermissions();
		if (this$allDevicePermissions == null ? other$allDevicePermissions != null : !this$allDevicePermissions.equals(other$allDevicePermissions)) return false;
		final Object this$passwordResetToken = getPasswordResetToken();
		final Object other$passwordResetToken = other.getPasswordResetToken();
		if (this$passwordResetToken == null ? other$passwordResetToken != null : !this$passwordResetToken.equals(other$passwordResetToken)) return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof CurrentUser;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		// A null field adds the constant 43, and each step multiplies by 59 before adding the next
		// field's hash.
		int result = super.hashCode();
		final Object $authorities = getAuthorities();
		result = result * PRIME + ($authorities == null ? 43 : $authorities.hashCode());
		final Object $allDevicePermissions = getAllDevicePermissions();
		result = result * PRIME + ($allDevicePermissions == null ? 43 : $allDevicePermissions.hashCode());
		final Object $passwordResetToken = getPasswordResetToken();
		result = result * PRIME + ($passwordResetToken == null ? 43 : $passwordResetToken.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Lists only the fields of this class, not those inherited from User.
		return "CurrentUser(authorities=" + getAuthorities() + ", allDevicePermissions=" + getAllDevicePermissions() + ", passwordResetToken=" + getPasswordResetToken() + ")";
	}
}
