/*
 * Converts paging data between Spring Data and the application's own Page and PageRequest types.
 * Spring page numbers start at 0 and the application's current page starts at 1, so conversions
 * from Spring add one and conversions to Spring subtract one; Spring page 2 becomes current page
 * 3. Overloads without withTotalPages pass true, and the overloads that test their input return an
 * empty Page for a null page or list.
 */
package com.zenvevia.ncore.model.util;

import com.zenvevia.ncore.model.pagination.Page;
import com.zenvevia.ncore.model.pagination.PageRequest;
import com.zenvevia.ncore.model.pagination.RowCoordinates;

import java.util.List;

/**
 * 页
 */
public class Pages {

    public static <T> Page<T> transform(org.springframework.data.domain.Page<T> page, int pageSize, int currentPage) {
        return transform(page, pageSize, currentPage, true);
    }

    public static <T> Page<T> transform(org.springframework.data.domain.Page<T> page, int pageSize, int currentPage, boolean withTotalPages) {
        if (page != null) {
            // Page size and current page come from the arguments, not from the Spring page, while
            // the total is the Spring page's element count across all pages.
            return new Page<>(page.getContent(), new PageRequest(pageSize, currentPage, withTotalPages),
                    page.getTotalElements());
        } else {
            return new Page<>();
        }
    }

    public static <T> Page<T> transform(org.springframework.data.domain.Page<T> page, int pageSize, int currentPage, String encodedKey, String docId) {
        return transform(page, pageSize, currentPage, encodedKey, docId, true);
    }

    public static <T> Page<T> transform(org.springframework.data.domain.Page<T> page, int pageSize, int currentPage, String encodedKey, String docId, boolean withTotalPages) {
        if (page != null) {
            Page<T> tPage = new Page<>(page.getContent(), new PageRequest(pageSize, currentPage,
                    withTotalPages),
                    page.getTotalElements());
            // Also attaches row coordinates built from the encoded key and the document id.
            tPage.setCurrentRowCoords(RowCoordinates.fromEncoded(encodedKey, docId));
            return tPage;
        } else {
            return new Page<>();
        }
    }

    public static <T> Page<T> transform(List<T> content, int pageSize, int currentPage, int totalElements) {
        return transform(content, pageSize, currentPage, totalElements, true);
    }

    public static <T> Page<T> transform(List<T> content, org.springframework.data.domain.PageRequest pageRequest) {
        if (content != null) {
            // The total is content.size(), so it counts only this list; Spring page 0 of size 20
            // becomes current page 1 of size 20.
            return new Page<>(content, new PageRequest(pageRequest.getPageSize(), pageRequest.getPageNumber() + 1),
                    content.size());
        } else {
            return new Page<>();
        }
    }

    public static <T> Page<T> transform(List<T> content, int pageSize, int currentPage, int totalElements, boolean withTotalPages) {
        if (content != null) {
            return new Page<>(content, new PageRequest(pageSize, currentPage, withTotalPages), totalElements);
        } else {
            return new Page<>();
        }
    }

    public static org.springframework.data.domain.PageRequest infinitePageRequest() {
        PageRequest request = PageRequest.infinitePageRequest();
        // Each preset is shifted down one page, so its current page 1 becomes Spring page 0.
        return new org.springframework.data.domain.PageRequest(request.getCurrentPage() - 1, request.getPageSize());
    }

    public static org.springframework.data.domain.PageRequest defaultPageRequest() {
        PageRequest request = PageRequest.defaultPageRequest();
        return new org.springframework.data.domain.PageRequest(request.getCurrentPage() - 1, request.getPageSize());
    }

    public static org.springframework.data.domain.PageRequest largePageRequest() {
        PageRequest request = PageRequest.largePageRequest();
        return new org.springframework.data.domain.PageRequest(request.getCurrentPage() - 1, request.getPageSize());
    }

    public static org.springframework.data.domain.PageRequest transform(PageRequest pageRequest, boolean isReduce) {
        int currentPage = pageRequest.getCurrentPage();
        // Pass true for a one-based request: page 3 becomes Spring page 2. With false, the number
        // is passed through unchanged.
        if (isReduce) {
            currentPage--;
        }
        return new org.springframework.data.domain.PageRequest(currentPage, pageRequest.getPageSize());
    }

    public static <T> Page<T> transform(org.springframework.data.domain.Page<T> page) {
        // Size and number are read from the Spring page itself, so Spring page 0 of size 10
        // becomes current page 1 of size 10.
        return transform(page, page.getSize(), page.getNumber() + 1, true);
    }
}
