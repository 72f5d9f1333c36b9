/*
 * Fixed set of API kinds, each with a textual symbol, with a lookup from text back to a constant.
 */
package com.zenvevia.ncore.model.configuration;

import java.util.ArrayList;
import java.util.List;

public enum ConnectorApi {
  ALARM("alarm"),
  EVENT("event"),
  MEASUREMENT("measurement"),
  MANAGED_OBJECT("managedObject"),
  MANAGED_OBJECT_DEVICE("managedObjectDevice"),
  MANAGED_OBJECT_ASSET("managedObjectAsset"),
  OPERATION("operation"),
  ALL("*");

  private final String symbol;

  ConnectorApi(String symbol) {
    this.symbol = symbol;
  }

  public String getSymbol() {
    return symbol;
  }

  public static ConnectorApi forSymbol(String symbol) {
    ConnectorApi[] values = values();

    for (ConnectorApi connectorApi : values) {
      // Underscores are removed and spaces trimmed before a case-insensitive match, so
      // 'MANAGED_OBJECT_DEVICE' becomes 'MANAGEDOBJECTDEVICE' and matches managedObjectDevice; an
      // unknown symbol returns null.
      symbol = symbol.replaceAll("\\_","");
      if (connectorApi.getSymbol().equalsIgnoreCase(symbol.trim())) return connectorApi;
    }
    return null;
  }

  /**
   * Returns the symbols in declaration order, ending with the wildcard.
   */
  public static List<String> getSymbols() {
    List<String> result = new ArrayList<>();
    ConnectorApi[] values = values();

    for (ConnectorApi connectorApi : values) {
      result.add(connectorApi.getSymbol());
    }
    return result;
  }
}
