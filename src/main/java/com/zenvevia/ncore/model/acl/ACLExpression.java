/*
 * Models one access rule as three parts (an API, a free-text fragment and a permission) and
 * decides whether one rule covers another. accept compares the parts pairwise through ACLToken: a
 * "*" on the rule's side matches anything, and any other value needs exact equality. equals and
 * hashCode instead compare the three fields by value, so a set of these holds each distinct rule
 * once.
 */
package com.zenvevia.ncore.model.acl;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;

@AllArgsConstructor
@ApiModel(description = "访问控制列表")
public class ACLExpression {

	/**
	 * 请求API
	 */
	@ApiModelProperty("请求API")
	private Api api;

	/**
	 * 片段
	 */
	@ApiModelProperty("片段")
	private String fragment;

	/**
	 * 权限
	 */
	@ApiModelProperty("权限")
	private Permission permission;

	/**
	 * 是否满足ACLExpression
	 *
	 * @param candidate ACLExpression
	 * @return boolean
	 */
	public boolean accept(ACLExpression candidate) {
		// Every part must match for a true result. Because &= does not short-circuit, all three
		// comparisons run, and a null api or permission on either side throws. Example: rule
		// ALARM:*:ANY accepts ALARM:dev1:READ, but rule ALARM:dev1:READ does not accept
		// ALARM:*:ANY, since a wildcard only matches on the accepting side.
		boolean result = true;
		result &= api.getToken().accept(candidate.getApi().getToken());
		// The fragment is wrapped in a new token on each call; a null fragment on both sides still
		// matches because ACLToken equality treats two nulls as equal.
		result &= ACLToken.asACLToken(fragment).accept(ACLToken.asACLToken(candidate.getFragment()));
		result &= permission.getToken().accept(candidate.getPermission().getToken());
		return result;
	}

	public ACLExpression() {}

	/**
	 * 获取 请求API
	 * @return api 请求API
	 */
	public Api getApi() {
		return this.api;
	}
	/**
	 * 获取 片段
	 * @return fragment 片段
	 */
	public String getFragment() {
		return this.fragment;
	}
	/**
	 * 获取 权限
	 * @return permission 权限
	 */
	public Permission getPermission() {
		return this.permission;
	}
	/**
	 * 设置 请求API
	 * @param api
	 */
	public void setApi(Api api) {
		this.api = api;
	}
	/**
	 * 设置 片段
	 * @param fragment
	 */
	public void setFragment(String fragment) {
		this.fragment = fragment;
	}
	/**
	 * 设置 权限
	 * @param permission
	 */
	public void setPermission(Permission permission) {
		this.permission = permission;
	}
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof ACLExpression)) return false;
		final ACLExpression other = (ACLExpression) o;
		// canEqual lets a subclass refuse equality, which keeps the comparison symmetric between
		// this class and its subclasses.
		if (!other.canEqual(this)) return false;
		Object this$api = this.getApi();
		Object other$api = other.getApi();
		if (this$api == null ? other$api != null : !this$api.equals(other$api)) return false;
		Object this$fragment = this.getFragment();
		Object other$fragment = other.getFragment();
		if (this$fragment == null ? other$fragment != null : !this$fragment.equals(other$fragment)) return false;
		Object this$permission = this.getPermission();
		Object other$permission = other.getPermission();
		if (this$permission == null ? other$permission != null : !this$permission.equals(other$permission)) return false;
		return true;
	}
	protected boolean canEqual(Object other) {
		return other instanceof ACLExpression;
	}
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		Object $api = this.getApi();
		result = result * PRIME + ($api == null ? 43 : $api.hashCode());
		Object $fragment = this.getFragment();
		result = result * PRIME + ($fragment == null ? 43 : $fragment.hashCode());
		Object $permission = this.getPermission();
		result = result * PRIME + ($permission == null ? 43 : $permission.hashCode());
		return result;
	}
	public String toString() {
		return "ACLExpression(api=" + this.getApi() + ", fragment=" + this.getFragment() + ", permission=" + this.getPermission() + ")";
	}
}
