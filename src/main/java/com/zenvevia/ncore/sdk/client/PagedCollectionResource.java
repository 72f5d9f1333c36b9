/*
 * Contract for fetching a paged collection C by query parameters alone, by page number, or
 * relative to a PagingDto; PAGE_SIZE_KEY and PAGE_NUMBER_KEY name the paging query keys.
 */
package com.zenvevia.ncore.sdk.client;

import com.zenvevia.ncore.mapper.dto.PagingDto;

public interface PagedCollectionResource<T extends Object, C extends PagingDto<T>> {
	public static final String PAGE_SIZE_KEY = "pageSize";
	public static final String PAGE_NUMBER_KEY = "currentPage";

	C get(QueryParam... queryParams) throws SDKException;

	C get(int pageNumber, QueryParam... queryParams) throws SDKException;

	C getPage(PagingDto pageable, int pageNumber) throws SDKException;

	C getPage(PagingDto pageable, int pageNumber, int size) throws SDKException;

	C getNextPage(PagingDto pageable) throws SDKException;

	C getPreviousPage(PagingDto pageable) throws SDKException;
}
