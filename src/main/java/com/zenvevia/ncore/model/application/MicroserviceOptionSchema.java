/*
 * Declares an empty class with no fields or methods.
 */
package com.zenvevia.ncore.model.application;

public class MicroserviceOptionSchema {
}
