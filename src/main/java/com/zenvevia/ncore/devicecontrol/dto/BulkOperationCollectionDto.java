/*
 * A pageable collection of bulk operations in which add and iteration share one backing list.
 */
package com.zenvevia.ncore.devicecontrol.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.common.collect.Lists;
import com.zenvevia.ncore.mapper.dto.PagingDto;

import java.util.Iterator;
import java.util.List;

public class BulkOperationCollectionDto extends PagingDto<BulkOperationDto> {
    /**
     * Created eagerly so add works before setModules-style replacement; setBulkOperations swaps in
     * the caller's list.
     */
    private List<BulkOperationDto> bulkOperations = Lists.newArrayList();

    @Override
    public void add(BulkOperationDto item) {
        bulkOperations.add(item);
    }

    /**
     * The iterator getter is hidden from Jackson so it is not treated as a property.
     */
    @Override
    @JsonIgnore
    public Iterator<BulkOperationDto> iterator() {
        return bulkOperations.iterator();
    }

    public List<BulkOperationDto> getBulkOperations() {
        return bulkOperations;
    }

    public void setBulkOperations(List<BulkOperationDto> bulkOperations) {
        this.bulkOperations = bulkOperations;
    }
}
