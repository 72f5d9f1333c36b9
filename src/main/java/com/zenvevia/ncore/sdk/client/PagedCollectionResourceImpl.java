package com.zenvevia.ncore.sdk.client;

import com.zenvevia.ncore.mapper.dto.PagingDto;
import com.zenvevia.ncore.mapper.dto.QuarkMediaType;

/**
 * Fetches the pages of a collection resource.
 */
public abstract class PagedCollectionResourceImpl<T, C extends PagingDto<T>, I extends C> implements PagedCollectionResource<T, I> {

    private final RestConnector restConnector;

    private final String url;

    private final int pageSize;

    public PagedCollectionResourceImpl(RestConnector restConnector, String url, int pageSize) {
        this.restConnector = restConnector;
        this.url = url;
        this.pageSize = pageSize;
    }

    protected abstract QuarkMediaType getMediaType();

    protected abstract Class<C> getResponseClass();

    /**
     * Subclasses turn the raw parsed collection into the type handed to callers and to
     * PagedCollectionIterable.
     */
    protected abstract I wrap(C collection);

    @Override
    public I get(QueryParam... queryParams) throws SDKException {
        return fetch(withParams(queryParams));
    }

    @Override
    public I get(int pageNumber, QueryParam... queryParams) throws SDKException {
        return fetch(setQueryParam(withParams(queryParams), PAGE_NUMBER_KEY, String.valueOf(pageNumber)));
    }

    @Override
    public I getPage(PagingDto pageable, int pageNumber) throws SDKException {
        // Starts from the page's self link, so the size and filters of that page carry over and
        // only the page number is set.
        return fetch(setQueryParam(pageable.getSelf(), PAGE_NUMBER_KEY, String.valueOf(pageNumber)));
    }

    @Override
    public I getPage(PagingDto pageable, int pageNumber, int size) throws SDKException {
        String pageUrl = setQueryParam(pageable.getSelf(), PAGE_NUMBER_KEY, String.valueOf(pageNumber));
        return fetch(setQueryParam(pageUrl, PAGE_SIZE_KEY, String.valueOf(size)));
    }

    @Override
    public I getNextPage(PagingDto pageable) throws SDKException {
        // A missing next link yields null without a request; PagedCollectionIterable relies on
        // this to stop.
        return pageable.getNext() == null ? null : fetch(pageable.getNext());
    }

    @Override
    public I getPreviousPage(PagingDto pageable) throws SDKException {
        return pageable.getPrev() == null ? null : fetch(pageable.getPrev());
    }

    private String withParams(QueryParam... queryParams) {
        // The page size goes in first, so a caller's parameter with the same name replaces it.
        String query = setQueryParam(url, PAGE_SIZE_KEY, String.valueOf(pageSize));
        for (QueryParam queryParam : queryParams) {
            // Only the values are URL-encoded; the base url and parameter names are used as given.
            query = setQueryParam(query, queryParam.getKey().getName(), RestConnector.encode(queryParam.getValue()));
        }
        return query;
    }

    private I fetch(String pageUrl) {
        return wrap(restConnector.get(pageUrl, getMediaType(), getResponseClass()));
    }

    /**
     * Splits at the first '?', drops empty pairs, rewrites each pair starting with name= and
     * appends name=value if none matched; e.g. ("/a?x=1&&pageSize=5", "pageSize", "10") gives
     * "/a?x=1&pageSize=10" and ("/a", "p", "2") gives "/a?p=2".
     */
    private static String setQueryParam(String url, String name, String value) {
        String[] parts = url.split("\\?", 2);
        StringBuilder query = new StringBuilder();
        boolean replaced = false;
        if (parts.length > 1) {
            for (String pair : parts[1].split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                if (pair.startsWith(name + "=")) {
                    pair = name + "=" + value;
                    replaced = true;
                }
                query.append(query.length() == 0 ? "" : "&").append(pair);
            }
        }
        if (!replaced) {
            query.append(query.length() == 0 ? "" : "&").append(name).append('=').append(value);
        }
        return parts[0] + "?" + query;
    }
}
