/*
 * Holds a mutable pagination request: a page size and a 1-based page number, both clamped to at
 * least 1 by their setters, plus flags for total-page counting and descending order, an optional
 * explicit offset and optional start coordinates. getOffset derives the row offset from page and
 * size unless an explicit offset was set. The copy constructor and the with/to methods build a new
 * request from this one, carrying every field across when the source is a PageRequest, then change
 * one value on the copy and leave the original's fields unchanged.
 */
package com.zenvevia.ncore.model.pagination;

import com.google.common.base.Optional;

public class PageRequest implements Pageable {

	private static final long serialVersionUID = -3213370052606165000L;

	public static final int DEFAULT_PAGE_SIZE = 5;

	public static final int LARGE_PAGE_SIZE = 100;

	public static final int DEFAULT_CURR_PAGE = 1;

	public static final int INFINITE_PAGE_SIZE = 1000000;

	/**
	 * Page 1 with 5 items per page.
	 */
	public static PageRequest defaultPageRequest() {
		return new PageRequest(DEFAULT_PAGE_SIZE, DEFAULT_CURR_PAGE);
	}

	public static PageRequest largePageRequest() {
		return new PageRequest(LARGE_PAGE_SIZE, DEFAULT_CURR_PAGE);
	}

	public static PageRequest infinitePageRequest() {
		return new PageRequest(INFINITE_PAGE_SIZE, DEFAULT_CURR_PAGE);
	}

	/**
	 * Both start at 0, but every constructor reaches the two-int constructor and its clamping
	 * setters, so after construction each is at least 1.
	 */
	private int pageSize = 0;

	private int currentPage = 0;

	private boolean withTotalPages = false;

	/**
	 * Determines the sort order.
	 */
	private boolean descending = false;

	/**
	 * Absent means getOffset computes the offset from page and size; once present it overrides
	 * that computation.
	 */
	private Optional<Integer> offset = Optional.absent();

	public PageRequest() {
		this(DEFAULT_PAGE_SIZE, DEFAULT_CURR_PAGE);
	}

	/**
	 * Only a PageRequest source carries its flags, offset and start coordinates across; any other
	 * Pageable contributes just its size and page number, which still pass through the clamping
	 * setters.
	 */
	public PageRequest(final Pageable pageRequest) {
		this(pageRequest.getPageSize(), pageRequest.getPageNumber());
		if (pageRequest instanceof PageRequest) {
			final PageRequest source = (PageRequest) pageRequest;
			setWithTotalPages(source.isWithTotalPages());
			setDescending(source.isDescending());
			/**
			 * offset 之前可能从外部赋值
			 */
			this.offset = source.offset;
			// The copy refers to the same RowCoordinates instance as the source.
			this.startCoords = source.startCoords;
		}
	}

	public PageRequest(final int pageSize, final int currentPage) {
		setPageSize(pageSize);
		setCurrentPage(currentPage);
	}

	public PageRequest(final int pageSize, final int currentPage,
			final boolean withTotalPages) {
		this(pageSize, currentPage);
		this.withTotalPages = withTotalPages;
	}

	public PageRequest(final int pageSize, final int currentPage,
			final boolean withTotalPages, final boolean descending) {
		this(pageSize, currentPage);
		this.withTotalPages = withTotalPages;
		this.descending = descending;
	}

	/**
	 * Zero and negative sizes become 1, so the offset computation never multiplies by a zero or
	 * negative size.
	 */
	public void setPageSize(final int pageSize) {
		this.pageSize = pageSize < 1 ? 1 : pageSize;
	}

	@Override
	public int getPageNumber() {
		return currentPage;
	}

	@Override
	public int getPageSize() {
		return pageSize;
	}

	/**
	 * Pages are 1-based: setCurrentPage(0) or a negative value gives page 1, whose computed offset
	 * is 0.
	 */
	public void setCurrentPage(final int currentPage) {
		this.currentPage = currentPage < 1 ? 1 : currentPage;
	}

	public int getCurrentPage() {
		return this.currentPage;
	}

	private RowCoordinates startCoords;

	public RowCoordinates getStartCoords() {
		return startCoords;
	}

	public void setStartCoords(final RowCoordinates startCoords) {
		this.startCoords = startCoords;
	}

	/**
	 * Without an explicit offset the result is (currentPage - 1) * pageSize, e.g. page 3 with size
	 * 5 gives 2 * 5 = 10; the product is int arithmetic, so with the infinite size of 1000000 any
	 * page past about 2148 wraps around.
	 */
	@Override
	public int getOffset() {
		return offset.or(Integer.valueOf((currentPage - 1) * pageSize))
				.intValue();
	}

	/**
	 * Guava's Optional.of throws NullPointerException for null, so null cannot be used to clear
	 * the offset.
	 */
	public void setOffset(final Integer offset) {
		this.offset = Optional.of(offset);
	}

	public PageRequest withOffset(final int offset) {
		final PageRequest pageRequest = new PageRequest(this);
		pageRequest.offset = Optional.of(offset);
		return pageRequest;
	}

	public boolean isWithTotalPages() {
		return withTotalPages;
	}

	public void setWithTotalPages(final boolean withTotalPages) {
		this.withTotalPages = withTotalPages;
	}

	public boolean isDescending() {
		return descending;
	}

	public void setDescending(final boolean descending) {
		this.descending = descending;
	}

	/**
	 * Returns a new {@link PageRequest} with an infinite page size set.
	 */
	public PageRequest toInfinite() {
		// The page number is kept, so unless an explicit offset was set the offset becomes (page -
		// 1) * 1000000.
		final PageRequest pageRequest = new PageRequest(this);
		pageRequest.setPageSize(INFINITE_PAGE_SIZE);
		return pageRequest;
	}

	@Override
	public String toString() {
		// Offset, flags and sort order are not included in the text.
		return String.format(
				"PageRequest [pageSize=%s, currentPage=%s, startCoords=%s]",
				pageSize, currentPage, startCoords);
	}

	/**
	 * Non-positive sizes are clamped to 1 on the copy, and any explicit offset is carried over
	 * unchanged rather than recomputed.
	 */
	public PageRequest withPageSize(final int pageSize) {
		final PageRequest pageRequest = new PageRequest(this);
		pageRequest.setPageSize(pageSize);
		return pageRequest;
	}

}
