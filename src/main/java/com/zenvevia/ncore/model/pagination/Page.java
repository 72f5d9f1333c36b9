package com.zenvevia.ncore.model.pagination;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.google.common.base.Function;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

/**
 * Representation of page.
 *
 * @param <T> - the type of elements which come in page
 */
public class Page<T> implements Iterable<T>, Serializable {

    private static final long serialVersionUID = -4369415911677046181L;
    /**
     * Content of a current page.
     */
    @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@class")
    private PageContent<T> content;
    /**
     * Request which was used for making this page.
     */
    private PageRequest pageRequest;
    /**
     * Total number of pages. Can be absent.
     */
    private Integer totalPages;
    /**
     * Total number of elements. Can be zero which indicates that it is unknown.
     */
    private long totalElements;

    private RowCoordinates nextRowCoords;

    private RowCoordinates currentRowCoords;

    /**
     * Convenient method to compute current page number for given number of skipped elements and page size.
     *
     * @param skippedElements - number of skipped elements
     * @param pageSize        - page size
     * @return current page number or <b>-1</b> if number of skipped elements or page size is zero
     */
    public static int countCurrentPage(int skippedElements, int pageSize) {
        // Page numbers are 1-based. At size 10, 20 skipped elements give page 3, and 25 skipped
        // also give 3 through integer division.
        if (pageSize > 0 && skippedElements > 0) {
            return skippedElements / pageSize + 1;
        }
        return -1;
    }

    /**
     * Convenient method to compute total number of pages for given page size and total number of elements.
     * @param pageSize page size
     * @param totalElements total elements
     * @return total number of pages or <b>0</b> is page size is zero or negative.
     */
    public static Integer countTotalPages(int pageSize, long totalElements) {
        // Rounds up: 25 elements at size 10 give 3 pages, and 0 elements give 0. The cast caps any
        // larger result at Integer.MAX_VALUE.
        return pageSize > 0 ? (int) Math.ceil((double) totalElements / pageSize) : 0;
    }

    /**
     * Returns the part of the list which belongs to the requested page, or an empty list if the page lies beyond it.
     *
     * @param list    - full list of items
     * @param request - requested page
     * @param <E>     - type of list elements
     * @return elements of the requested page
     */
    public static <E> List<E> subList(List<E> list, Pageable request) {
        // Page numbers are 1-based, so page 3 of size 10 starts at index 20.
        int startPos = (request.getPageNumber() - 1) * request.getPageSize();
        // Clipped to the list end: with 25 items, page 3 ends at 25 and holds five elements.
        int endPosition = Math.min(startPos + request.getPageSize(), list.size());
        // A page wholly past the end (page 4 here: start 30, end 25) yields a new empty list.
        // Otherwise the result is a subList view backed by list.
        return endPosition < startPos ? Lists.<E>newArrayList() : list.subList(startPos, endPosition);
    }

    /**
     * Makes empty page with default page request.
     */
    public Page() {
        // totalPages stays null and totalElements stays 0, so hasNext is false.
        content = PageContents.of();
        pageRequest = PageRequest.defaultPageRequest();
    }

    /**
     * Convenient constructor for making page with all things initialized.
     *
     * @param content         - content of the page
     * @param skippedElements - number of skipped elements
     * @param pageSize        - page size
     * @param totalElements   - total number of elements
     */
    public Page(List<T> content, int skippedElements, int pageSize, long totalElements) {
        // The current page is derived from skippedElements. See countCurrentPage for when it is
        // -1.
        this(content, new PageRequest(pageSize, countCurrentPage(skippedElements, pageSize)), totalElements);
    }

    public Page(List<T> content, Pageable request, long totalElements) {
        this.content = PageContents.of(content);
        // A new PageRequest is built from request, so this page's setters change that object and
        // not request.
        this.pageRequest = new PageRequest(request);
        this.totalElements = totalElements;
        // totalPages is always computed here, so a page made this way never has it null.
        this.totalPages = countTotalPages(pageRequest.getPageSize(), totalElements);
    }

    public Page(List<T> content, Page<?> source) {
        this.content = PageContents.of(content);
        this.pageRequest = new PageRequest(source.getPageRequest());
        // Totals come from source, not from content, so they may differ from the size of content.
        this.totalElements = source.getTotalElements();
        this.totalPages = source.getTotalPages();
    }

    /**
     * Splits given list according to given request and build page from this resulting list.
     *
     * @param allItems full list of items to split
     * @param request for splitting
     */
    public Page(List<T> allItems, Pageable request) {
        // totalElements is the size of the full list, not of the cut page.
        this(subList(allItems, request), request, allItems.size());
    }

    /**
     * Set page content using list. Changes made after will not affect page content.
     *
     * @param content - page content to set
     */
    public void setContent(List<T> content) {
        this.content = PageContents.of(content);
    }

    /**
     * Set page content preserving content structure.
     *
     * @param content - page content
     */
    public void setPageContent(PageContent<T> content) {
        // Keeps the given object as is, so lazy filtered or mapped contents stay lazy.
        this.content = content;
    }

    /**
     * Construct list object of current page. Changes to this object will not affect page.
     *
     * @return page content as list
     */
    public List<T> getContent() {
        return toList();
    }

    /**
     * Returns first element of this page or it's absence.
     *
     * @return element from the beginning of page or absent if page is empty
     */
    public Optional<T> first() {
        return content.first();
    }

    /**
     * Set size of current page.
     *
     * @param pageSize - page size
     */
    public void setPageSize(int pageSize) {
        pageRequest.setPageSize(pageSize);
    }

    /**
     * Get size of current page.
     *
     * @return size
     */
    public int getPageSize() {
        return pageRequest.getPageSize();
    }

    /**
     * Set current page number.
     *
     * @param currentPage - current page
     */
    public void setCurrentPage(int currentPage) {
        pageRequest.setCurrentPage(currentPage);
    }

    /**
     * Get current page number.
     *
     * @return current page number or -1 which indicates that it's unknown
     */
    public int getCurrentPage() {
        return pageRequest.getCurrentPage();
    }

    /**
     * Has this page next page.
     *
     * @return true if element exists in other page, false otherwise
     */
    public boolean hasNext() {
        // An unknown total (null) means there is no next page.
        return totalPages != null && pageRequest.getCurrentPage() < totalPages;
    }

    /**
     * Has this page previous page.
     *
     * @return true if element exists in other page, false otherwise
     */
    public boolean hasPrevious() {
        return pageRequest.getCurrentPage() > 1;
    }

    /**
     * Is this page empty.
     *
     * @return true if this page doesn't have any elements, false otherwise
     */
    public boolean isEmpty() {
        // A null content, possible through setPageContent, counts as empty here.
        return content == null || content.isEmpty();
    }

    /**
     * Add new element to the end of current page.
     *
     * @param element - element to be added
     */
    public void add(T element) {
        // Delegates to the content. Filtered and mapped contents return false and drop the
        // element.
        content.add(element);
    }

    /**
     * Get iterator with page content.
     *
     * @return iterator
     */
    @Override
    public Iterator<T> iterator() {
        return content.iterator();
    }

    /**
     * Lazily map content of this page to some other type. No content will be duplicated, but mapped each time as it
     * returned.
     *
     * @param mapper - function to map each element of page
     * @param <K>    - type to map to
     * @return new page with mapped elements
     */
    public <K> Page<K> map(Function<T, K> mapper) {
        // The builder copies the request, totals and row coordinates. Only the content changes,
        // and it wraps the current one.
        return of(this).content(content.map(mapper)).build();
    }

    /**
     * Filter page content lazily. No content will be duplicated, and check will be performed each time as new content
     * requested.
     *
     * @param filter - function to map each element
     * @return new page with filtered content
     */
    public Page<T> filter(Predicate<T> filter) {
        // Copies the same way as map. The predicate runs each time the new page is iterated.
        return of(this).content(content.filter(filter)).build();
    }

    /**
     * Construct list object of current page. Changes to this object will not affect page.
     *
     * @return page content as list
     */
    public List<T> toList() {
        return content.toList();
    }

    @Override
    public String toString() {
        // page content is left out on purpose
        return "Page{" +
                ", pageRequest=" + pageRequest +
                ", totalPages=" + totalPages +
                ", totalElements=" + totalElements +
                ", nextRowCoords=" + nextRowCoords +
                ", currentRowCoords=" + currentRowCoords +
                '}';
    }

    /**
     * Make builder of page copying some properties from indicated page.
     *
     * @param source  - page to copy properties from
     * @param <T>     - type of page content
     * @return page builder with properties from indicated page
     */
    public static <T> Page.PageBuilder<T> of(Page<T> source) {
        return PageBuilder.create(source);
    }

    /**
     * Make builder with page content only.
     *
     * @param content - initial page content
     * @param <T>     - type of page content
     * @return page builder with content
     */
    public static <T> PageBuilder<T> of(PageContent<T> content) {
        return PageBuilder.create(content);
    }

    /**
     * Make empty page builder for specified type.
     *
     * @param <T> - type of page content
     * @return page builder
     */
    public static <T> PageBuilder<T> of() {
        return PageBuilder.create();
    }

    /**
     * Make page builder with given elements as content.
     *
     * @param elements - elements of page content
     * @param <T>      - type of page content
     * @return page builder
     */
    public static <T> PageBuilder<T> of(T... elements) {
        // Overload resolution tries the non-varargs overloads first. A single Page, PageContent or
        // other Iterable argument therefore goes to its own overload and not here.
        return of(PageContents.of(elements));
    }

    /**
     * Make page builder with given elements as content.
     *
     * @param elements - iterable page content
     * @param <T>      - type of page content
     * @return page builder
     */
    public static <T> PageBuilder<T> of(Iterable<T> elements) {
        return of(PageContents.of(elements));
    }

    public PageRequest getPageRequest() {
        return pageRequest;
    }

    public Integer getTotalPages() {
        return totalPages;
    }

    public long getTotalElements() {
        return totalElements;
    }

    public RowCoordinates getNextRowCoords() {
        return nextRowCoords;
    }

    public RowCoordinates getCurrentRowCoords() {
        return currentRowCoords;
    }

    public void setPageRequest(PageRequest pageRequest) {
        this.pageRequest = pageRequest;
    }

    public void setTotalPages(Integer totalPages) {
        this.totalPages = totalPages;
    }

    public void setTotalElements(long totalElements) {
        this.totalElements = totalElements;
    }

    public void setNextRowCoords(RowCoordinates nextRowCoords) {
        this.nextRowCoords = nextRowCoords;
    }

    public void setCurrentRowCoords(RowCoordinates currentRowCoords) {
        this.currentRowCoords = currentRowCoords;
    }

    /**
     * Builder class for page.
     *
     * @param <T> - type of page content
     */
    public static class PageBuilder<T> {

        /**
         * The wildcard type lets content(...) switch the element type and return this same
         * builder, cast.
         */
        private PageContent<?> content;

        private PageRequest pageRequest;
        private Integer totalPages;
        private long totalElements;
        private RowCoordinates nextRowCoords;
        private RowCoordinates currentRowCoords;

        public PageBuilder() {
            this.pageRequest = new PageRequest();
        }

        public PageBuilder(Page<T> source) {
            // Content is shared with source, not copied. The request is rebuilt from source's
            // request.
            this.content = source.content;
            this.pageRequest = new PageRequest(source.pageRequest);
            this.totalPages = source.totalPages;
            this.totalElements = source.totalElements;
            this.nextRowCoords = source.nextRowCoords;
            this.currentRowCoords = source.currentRowCoords;
        }

        /**
         * Create new empty page builder.
         *
         * @param <T> - type of page content
         * @return new page builder
         */
        public static <T> PageBuilder<T> create() {
            return new PageBuilder<>();
        }

        /**
         * Create new page builder from already exist page.
         *
         * @param source - page to copy properties from
         * @param <T>    - type of page content
         * @return new page builder for indicated page
         */
        public static <T> PageBuilder<T> create(Page<T> source) {
            return new PageBuilder<>(source);
        }

        /**
         * Create page builder for specified page content.
         *
         * @param content - page content
         * @param <K>     - type of content
         * @return new page builder
         */
        public static <K> PageBuilder<K> create(PageContent<K> content) {
            return new PageBuilder<K>().content(content);
        }

        /**
         * Set page content.
         *
         * @param content - page content to set
         * @param <K>     - type of content
         * @return this page builder with changes
         */
        @SuppressWarnings("unchecked")
        public <K> PageBuilder<K> content(PageContent<K> content) {
            // Returns this builder, not a copy. The reference typed with the old element type
            // should not be used afterwards.
            this.content = content;
            return (PageBuilder<K>) this;
        }

        /**
         * Set current page number.
         *
         * @param current - current page number
         * @return this page builder with changes
         */
        public PageBuilder<T> currentPage(int current) {
            // Mutates the builder's PageRequest, which build hands to the page by reference.
            this.pageRequest.setCurrentPage(current);
            return this;
        }

        /**
         * Set page size.
         *
         * @param pageSize - page size
         * @return this page builder with changes
         */
        public PageBuilder<T> pageSize(int pageSize) {
            this.pageRequest.setPageSize(pageSize);
            return this;
        }

        /**
         * Set total number of pages.
         *
         * @param totalPages - total number of pages
         * @return this page builder with changes
         */
        public PageBuilder<T> totalPages(Integer totalPages) {
            this.totalPages = totalPages;
            return this;
        }

        /**
         * Set total number of elements.
         *
         * @param totalElements - total number of elements
         * @return this page builder with changes
         */
        public PageBuilder<T> totalElements(long totalElements) {
            // A negative total is stored as 0 and marks totalPages unknown (null). Otherwise
            // totalPages is computed from the current page size, so set pageSize first: size 10
            // and 25 elements give 3. A later pageSize call does not recompute it.
            this.totalElements = Math.max(totalElements, 0);
            return totalElements >= 0 ? totalPages(Page.countTotalPages(pageRequest.getPageSize(), totalElements)) : totalPages(null);
        }

        public PageBuilder<T> pageRequest(PageRequest request) {
            // Stored by reference, so later currentPage or pageSize calls change this object too.
            this.pageRequest = request;
            return this;
        }

        /**
         * Build page using information from this builder.
         *
         * @return built page
         */
        @SuppressWarnings("unchecked")
        public Page<T> build() {
            Page<T> page = new Page<T>();
            // A null content becomes an empty content. The cast is unchecked because content is
            // held as a wildcard.
            page.setPageContent((PageContent<T>) MoreObjects.firstNonNull(content, PageContents.<T>of()));
            // Every page built from this builder shares the same PageRequest instance. Changing
            // one page's size or number changes the others.
            page.setPageRequest(this.pageRequest);
            page.setTotalPages(this.totalPages);
            page.setTotalElements(this.totalElements);
            page.setNextRowCoords(this.nextRowCoords);
            page.setCurrentRowCoords(this.currentRowCoords);
            return page;
        }

    }

}
