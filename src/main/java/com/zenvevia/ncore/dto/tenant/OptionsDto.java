/*
 * Tenant options DTO that keeps arbitrary named values in a hash map and serves them through the
 * dynamic-properties methods, with Lombok generating accessors, a no-arg constructor and a
 * builder.
 */
package com.zenvevia.ncore.dto.tenant;

import com.google.common.collect.Maps;
import com.zenvevia.ncore.mapper.dto.BaseResourceDto;
import com.zenvevia.ncore.model.DynamicProperties;

import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.Singular;

import java.util.Map;
import java.util.Set;

@Data
@Builder
@NoArgsConstructor
public class OptionsDto extends BaseResourceDto implements DynamicProperties {
	@Singular("property")
	private Map<String, Object>	properties	= Maps.newHashMap();

	/**
	 * Copies the given map, so later changes to the caller's map do not reach this DTO.
	 */
	public OptionsDto(Map<String, Object> properties) {
		this.properties = Maps.newHashMap(properties);
	}

	/**
	 * Returns the string form of the property value with the given name, or
	 * <code>null</code> if the property is not set.
	 */
	@Override
	public String getProperty(String name) {
		// A key that is absent and a key stored with a null value both give null.
		Object o = properties.get(name);
		return o != null ? o.toString() : null;
	}

	@Override
	public void setProperty(String name, Object value) {
		properties.put(name, value);
	}

	@Override
	public Set<String> propertyNames() {
		// This is the map's live key set, not a copy.
		return properties.keySet();
	}

	public static OptionsDtoBuilder builder() {
		return new OptionsDtoBuilder();
	}
}
