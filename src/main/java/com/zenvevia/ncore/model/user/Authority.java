/*
 * Represents a named authority as a JPA entity keyed by its name, and works directly as a Spring
 * Security GrantedAuthority through the generated getAuthority getter. The user and group sets are
 * not persisted and cannot be changed through this class, since every add or remove method throws
 * UnsupportedOperationException. In audit logs the authority is shown by its name.
 */
package com.zenvevia.ncore.model.user;

import com.fasterxml.jackson.annotation.JsonIdentityInfo;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.ObjectIdGenerators;
import com.zenvevia.ncore.model.audit.AuditLogValue;
import com.zenvevia.ncore.model.jpa.AbstractPersistable;

import io.swagger.annotations.ApiModel;

import java.util.LinkedHashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Transient;
import javax.persistence.Version;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.springframework.security.core.GrantedAuthority;

/**
 * 权限类，适用于认证类型的权限
 */
@Getter
@Setter
@NoArgsConstructor
@EqualsAndHashCode
@Entity(name = "available_authorities")
@JsonIdentityInfo(generator = ObjectIdGenerators.IntSequenceGenerator.class)
@ApiModel(description = "可用权限类")
public class Authority extends AbstractPersistable<String> implements GrantedAuthority, AuditLogValue {

	@Id
	@Column(name = "authority")
	private String authority;
	
	/**
	 * JPA optimistic-lock counter, starting at 0 for new instances.
	 */
	@Version
	@Column(name = "version")
	private long version = 0;
	
	@Transient
	private Set<User> users = new LinkedHashSet<User>();
	
	@Transient
	private Set<Group> groups = new LinkedHashSet<Group>();

	public Authority(String authority) {
		this.authority = authority;
	}

	/**
	 * The id is the authority name itself, so setting either one updates both.
	 */
	@Override
	public String getId() {
		return getAuthority();
	}
	
	@Override
	public void setId(String id) {
		setAuthority(id);
	}
	
	/**
	 * Throws for any argument; the users set can only be reached through its plain getter and
	 * setter.
	 */
	public boolean addUser(User user) {
		throw new UnsupportedOperationException("Bi-directional associations are not supported!");
	}
	
	public boolean removeUser(User user) {
		throw new UnsupportedOperationException("Bi-directional associations are not supported!");
	}	
	
	public boolean addGroup(Group group) {
		throw new UnsupportedOperationException("Bi-directional associations are not supported!");
	}
	
	public boolean removeGroup(Group group) {
		throw new UnsupportedOperationException("Bi-directional associations are not supported!");
	}
	
	/**
	 * Ignored by JSON serialization; returns the authority name.
	 */
	@Override
	@JsonIgnore
	public Object getLogValue() {
		return getId();
	}

}
