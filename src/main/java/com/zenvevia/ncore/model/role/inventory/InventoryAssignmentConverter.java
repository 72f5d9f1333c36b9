/*
 * Converts a Spring Data page of InventoryAssignment into the project's own Page type. It copies
 * the content into a new list and passes the page, with the request's size and a shifted page
 * number, to Pages.transform.
 */
package com.zenvevia.ncore.model.role.inventory;

import com.google.common.collect.Lists;
import com.zenvevia.ncore.model.pagination.Page;
import com.zenvevia.ncore.model.user.InventoryAssignment;
import com.zenvevia.ncore.model.util.Pages;

import io.swagger.annotations.ApiModel;

import java.util.List;

import org.springframework.data.domain.PageRequest;

/**
 * 设备分配转换器
 */
@ApiModel(description = "设备分配转换器")
public class InventoryAssignmentConverter {

    private InventoryAssignmentConverter() {

        // Blocks instantiation even by reflection, since the class only has static methods.
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");

    }

    /**
     * 构建一个结果分页对象
     *
     * @param page    分页原始结果
     * @param request 页面请求
     * @return 结果分页对象
     */
    public static Page<InventoryAssignment> from(org.springframework.data.domain.Page<InventoryAssignment> page,
                                                 PageRequest request) {

        // A null page gives null. A non-null page needs a non-null request, because the request is
        // read below.
        if (page == null) {

            return null;

        }

        List<InventoryAssignment> content = Lists.newArrayList();

        content.addAll(page.getContent());

        // Spring's PageRequest numbers pages from zero, so one is added: a request for page 0 with
        // size 20 is passed on as page 1, size 20.
        return new Page<>(content, Pages.transform(page, request.getPageSize(), request.getPageNumber() + 1));

    }

}
