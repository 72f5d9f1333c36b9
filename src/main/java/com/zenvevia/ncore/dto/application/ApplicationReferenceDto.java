/*
 * Wraps one ApplicationDto inside the resource fields inherited from BaseResourceDto; the
 * application stays null until it is set.
 */
package com.zenvevia.ncore.dto.application;

import com.zenvevia.ncore.mapper.dto.BaseResourceDto;

/**
 * <p>
 * A application reference Deserialized.
 */
public class ApplicationReferenceDto extends BaseResourceDto {

    private ApplicationDto application;

    public ApplicationReferenceDto() {
    }

    public ApplicationDto getApplication() {
        return application;
    }

    public void setApplication(ApplicationDto application) {
        this.application = application;
    }
}
