/*
 * Holds constants: a regex for brace-wrapped words like {tenant}, and a property key.
 */
package com.zenvevia.ncore.model.option;

public class CoreProperty {
    public static final String tenantPlaceholderInUrlPatternString = "\\{\\w+\\}";
    public static final String LINK_TEMPLATE_BASE_URL = "linkTemplateProcessor.baseURL";
}
