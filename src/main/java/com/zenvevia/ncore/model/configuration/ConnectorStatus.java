/*
 * States held by a connector's status and destination status fields.
 */
package com.zenvevia.ncore.model.configuration;

public enum ConnectorStatus {
  WAITING, ACTIVATING, ACTIVE, SUSPENDED
}
