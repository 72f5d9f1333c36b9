package com.zenvevia.ncore.sdk.client;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field as a query parameter source, with an optional name.
 * 
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ParamSource {
	/**
	 * Optional parameter name; it defaults to the empty string when omitted.
	 */
	String value() default "";
}
