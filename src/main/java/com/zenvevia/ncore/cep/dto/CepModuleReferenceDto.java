/*
 * Wraps one CepModuleDto inside a resource DTO so that a module can be passed as a reference.
 */
package com.zenvevia.ncore.cep.dto;

import com.zenvevia.ncore.mapper.dto.BaseResourceDto;

public class CepModuleReferenceDto extends BaseResourceDto {

    private CepModuleDto module;

    public CepModuleDto getModule() {
        return module;
    }

    public void setModule(CepModuleDto module) {
        this.module = module;
    }
}
