package com.zenvevia.ncore.mapper.dto;

import com.zenvevia.ncore.model.identifier.type.GId;

/**
 * Indicate a top level resource dto that has its own identifier.
 */
public interface ResourceDtoWithId extends ResourceDto {

    /**
     * Only a setter is required; the interface itself gives no way to read the id.
     */
    void setId(GId id);

}
