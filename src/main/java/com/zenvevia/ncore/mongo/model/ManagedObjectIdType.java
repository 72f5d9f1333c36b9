/*
 * Declares three string constants for identifier type names, which are implicitly public, static
 * and final in an interface.
 */
package com.zenvevia.ncore.mongo.model;

public interface ManagedObjectIdType {
    String TYPE_GID = "com_cumulocity_model_GID";
    String TYPE_EXTERNAL = "com_cumulocity_model_ExternalID";
    String TYPE_REFERENCE = "com_cumulocity_model_ReferenceID";
}
