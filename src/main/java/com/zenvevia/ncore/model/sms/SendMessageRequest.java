/*
 * An empty class with no fields or methods of its own.
 */
package com.zenvevia.ncore.model.sms;

public class SendMessageRequest {
}
