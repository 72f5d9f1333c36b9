package com.zenvevia.ncore.model;

/**
 * Interface marking a serializable entity into json
 */
public interface JSONable {

	/**
	 * to json representation
	 *  
	 * @return json string representing instance
	 */
	String toJSON();
}
