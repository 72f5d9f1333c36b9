/*
 * Jackson-mapped bean holding an agent's address, port and primary flag on top of the inherited
 * dynamic properties.
 */
package com.zenvevia.ncore.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

public class Agent extends AbstractDynamicProperties {

    /**
     * Boxed types let each field stay null, and NON_NULL then leaves an unset field out of the
     * JSON output instead of writing null.
     */
    @JsonProperty("address")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private String address;

    @JsonProperty("port")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private Integer port;

    @JsonProperty("primary")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private Boolean primary;

    public Agent() {

    }

    public String getAddress() {
        return address;
    }

    public Integer getPort() {
        return port;
    }

    public Boolean getPrimary() {
        return primary;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPort(Integer port) {
        this.port = port;
    }

    public void setPrimary(Boolean primary) {
        this.primary = primary;
    }
}
