package com.zenvevia.ncore.model;

import java.io.Serializable;
import java.util.Set;

/**
 * Interface which allows a class to hold dynamic properties which are defined/set at runtime.
 */

public interface DynamicProperties extends Serializable {
	
	void setProperty(String name, Object value);

	/**
	 * Returns the value last stored under name with setProperty.
	 */
	Object getProperty(String name);
	
	/**
	 * Returns set of property names 
	 */
	Set<String> propertyNames();

}
