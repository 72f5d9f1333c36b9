/*
 * Lets an implementing type expose its owner as a single string through one getter.
 */
package com.zenvevia.ncore.mongo.model;

public interface OwnerSource {

    public String getOwner();
}
