/*
 * Declares two constant JSON media type strings, for a plugin and a plugin collection, each with a
 * UTF-8 charset and version parameter.
 */
package com.zenvevia.ncore.dto.application;

import com.zenvevia.ncore.mapper.dto.QuarkMediaType;

public class PluginMediaType extends QuarkMediaType {

	public static final String PLUGIN_TYPE = "application/vnd.com.nsn.cumulocity.plugin+json;charset=UTF-8;ver=0.9";

	public static final String PLUGIN_COLLECTION_TYPE = "application/vnd.com.nsn.cumulocity.pluginCollection+json;charset=UTF-8;ver=0.9";
}
