/*
 * A CEP module resource whose fields carry per-command markers: id and status are flagged @Null
 * for CREATE, and lastModified for CREATE and UPDATE. Name is flagged @NotNull for CREATE. The
 * date is written and read through DateTimeConverter for Jackson, and the statements list and file
 * text are kept out of Jackson output through their getters.
 */
package com.zenvevia.ncore.cep.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.Lists;
import com.zenvevia.ncore.mapper.annotation.Command;
import com.zenvevia.ncore.mapper.annotation.NotNull;
import com.zenvevia.ncore.mapper.annotation.Null;
import com.zenvevia.ncore.mapper.dto.AbstractExtensibleDto;
import com.zenvevia.ncore.mapper.json.DateTimeConverter;

import java.util.List;

import org.joda.time.DateTime;
import org.svenson.JSONProperty;

public class CepModuleDto extends AbstractExtensibleDto {

    @Null(operation = Command.CREATE)
    private String id;

    @NotNull(operation = Command.CREATE)
    private String name;

    @Null(operation = {Command.CREATE, Command.UPDATE})
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonSerialize(using = DateTimeConverter.Serialize.class)
    @JsonDeserialize(using = DateTimeConverter.Deserialize.class)
    private DateTime lastModified;

    @Null(operation = Command.CREATE)
    private String status;

    /**
     * A raw, untyped list that starts empty rather than null; setStatements can replace it,
     * including with null.
     */
    private List statements = Lists.newArrayList();

    private String fileRepresentation;

    /**
     * The svenson annotation drops status from svenson output when it is null.
     */
    @JSONProperty(ignoreIfNull = true)
    public String getStatus() {
        return status;
    }


    /**
     * Hidden from Jackson output, so statements do not appear in this DTO's Jackson JSON.
     */
    @JsonIgnore
    public List getStatements() {
        return statements;
    }

    /**
     * Hidden from Jackson output like statements.
     */
    @JsonIgnore
    public String getFileRepresentation() {
        return fileRepresentation;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public DateTime getLastModified() {
        return lastModified;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLastModified(DateTime lastModified) {
        this.lastModified = lastModified;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatements(List statements) {
        this.statements = statements;
    }

    public void setFileRepresentation(String fileRepresentation) {
        this.fileRepresentation = fileRepresentation;
    }
}
