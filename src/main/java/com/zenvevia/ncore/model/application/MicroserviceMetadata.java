/*
 * Holds a microservice's required roles, roles and URL, with Lombok supplying accessors, equals,
 * hashCode, constructors and a builder. areEqual gives a looser comparison than equals, over only
 * the URL and required roles.
 */
package com.zenvevia.ncore.model.application;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;
import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
@Data
@Builder(builderClassName = "MicroserviceMetadataBuilder")
public class MicroserviceMetadata implements Serializable {

	/**
	 * Loaded lazily from table application_required_role, one row per role in column name, keyed
	 * by application_id.
	 */
	@ElementCollection(fetch = FetchType.LAZY)
	@CollectionTable(name = "application_required_role", joinColumns=@JoinColumn(name="application_id"))
	@Column(name = "name")
	private List<String> requiredRoles;

	/**
	 * Mapped the same way as requiredRoles but in application_new_roles, and areEqual never reads
	 * it.
	 */
	@ElementCollection(fetch = FetchType.LAZY)
	@CollectionTable(name = "application_new_roles", joinColumns=@JoinColumn(name="application_id"))
	@Column(name = "name")
	private List<String> roles;

	@Column(name = "url")
	@Nullable
	private String url;

	// TODO: Тут сравниваем MicroserviceMetadata только по ключевым для нас полям
	public static boolean areEqual(MicroserviceMetadata o1, MicroserviceMetadata o2) {
		// list() turns null and empty alike into null, so url "x" with null roles equals url "x"
		// with an empty list. Order still counts: [a, b] differs from [b, a].
		if (o1 == o2)
			return true;
		else if (o1 == null || o2 == null)
			return false;
		else
			return Objects.equals(o1.url, o2.url) &&
					Objects.equals(list(o1.requiredRoles), list(o2.requiredRoles));
	}

	private static ArrayList list(List<String> list) {
		return (list == null || list.isEmpty()) ? null : new ArrayList<>(list);
	}

	public static MicroserviceMetadataBuilder microserviceMetadata() {
		return new MicroserviceMetadataBuilder();
	}
}
