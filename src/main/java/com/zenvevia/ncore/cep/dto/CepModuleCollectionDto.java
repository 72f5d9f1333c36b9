/*
 * A pageable collection of CEP modules in which add and iteration both go through one backing
 * list.
 */
package com.zenvevia.ncore.cep.dto;

import com.google.common.collect.Lists;
import com.zenvevia.ncore.mapper.dto.PagingDto;

import java.util.Iterator;
import java.util.List;

public class CepModuleCollectionDto extends PagingDto<CepModuleDto> {

    /**
     * The list is created up front, so add works before any setModules call; setModules swaps in
     * the caller's list, and later adds go into that list.
     */
    private List<CepModuleDto> modules = Lists.newArrayList();

    @Override
    public Iterator<CepModuleDto> iterator() {
        return modules.iterator();
    }

    @Override
    public void add(CepModuleDto item) {
        modules.add(item);
    }

    public List<CepModuleDto> getModules() {
        return modules;
    }

    public void setModules(List<CepModuleDto> modules) {
        this.modules = modules;
    }
}
