package com.zenvevia.ncore.model;

/**
 * Implemented by objects that can report the owner they belong to.
 */
public interface OwnerSource {
	/**
	 * Returns the owner of this object.
	 */
	public String getOwner();
}
