/*
 * Data holder pairing a plugin name with its package map. Null fields are left out of JSON output.
 * Its explicit toString, hashCode and equals take the place of the ones Lombok would generate, and
 * all three use both fields.
 */
package com.zenvevia.ncore.model.application;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.Map;

import lombok.Data;

@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
public class BinaryPlugin {
	private String pluginName;
	private Map pluginPackage;

	@Override
	public String toString() {
		return "BinaryPlugin [pluginName=" + pluginName + ", pluginPackage=" + pluginPackage + "]";
	}

	@Override
	public int hashCode() {
		// Uses 31-based mixing, with a null field counting as 0, so two objects that are equal
		// here always hash the same.
		int result = 1;
		result = 31 * result + (pluginName == null ? 0 : pluginName.hashCode());
		result = 31 * result + (pluginPackage == null ? 0 : pluginPackage.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Compares exact runtime classes, so an instance of a subclass never equals a plain
		// BinaryPlugin.
		if (getClass() != obj.getClass()) {
			return false;
		}
		BinaryPlugin other = (BinaryPlugin) obj;
		if (pluginName == null) {
			if (other.pluginName != null) {
				return false;
			}
		} else if (!pluginName.equals(other.pluginName)) {
			return false;
		}
		if (pluginPackage == null) {
			if (other.pluginPackage != null) {
				return false;
			}
		} else if (!pluginPackage.equals(other.pluginPackage)) {
			return false;
		}
		return true;
	}
}
