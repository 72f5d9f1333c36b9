/*
 * Filter settings that get accessors, equals, hashCode and toString from Lombok; Jackson leaves
 * out every field that is null when serializing.
 */
package com.zenvevia.ncore.model.configuration;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenvevia.ncore.model.identifier.type.GId;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class ConnectorFilter {

  @JsonInclude(value = JsonInclude.Include.NON_NULL)
  @JsonProperty(value = "apis")
  private List<String> apis;

  @JsonInclude(value = JsonInclude.Include.NON_NULL)
  private List<String> fragmentsToCopy;

  @JsonInclude(value = JsonInclude.Include.NON_NULL)
  private List<String> fragmentsToFilter;

  @JsonInclude(value = JsonInclude.Include.NON_NULL)
  private String typeFilter;

  @JsonInclude(value = JsonInclude.Include.NON_NULL)
  private GId sourceId;

  @JsonInclude(value = JsonInclude.Include.NON_NULL)
  private GId deviceGroupId;

  /**
   * Copy constructor: each non-null list is copied into a new ArrayList, so later edits to one
   * filter's lists do not affect the other. Null lists stay null, and the string and GId values
   * are shared by reference.
   */
  public ConnectorFilter(ConnectorFilter source) {
    this();
    if (source.getApis() != null)
      this.apis = new ArrayList<>(source.getApis());
    if (source.getFragmentsToCopy() != null)
      this.fragmentsToCopy = new ArrayList<>(source.getFragmentsToCopy());
    if (source.getFragmentsToFilter() != null)
      fragmentsToFilter = new ArrayList<>(source.getFragmentsToFilter());
    typeFilter = source.getTypeFilter();
    sourceId = source.getSourceId();
    deviceGroupId = source.getDeviceGroupId();
  }

}
