/*
 * Builds page size and current page from raw string request parameters, falling back to 5 and 1
 * when a parameter is null or blank and capping the parsed size at 2000. Unlike PageRequest it
 * applies no lower bound, and the int constructor and setters store their values as given without
 * the cap.
 */
package com.zenvevia.ncore.model.pagination;

import java.io.Serializable;

public class RestPageRequest implements Serializable {

	private static final long serialVersionUID = 4957922027948452318L;

	public static final String PARAM_PAGE_SIZE = "pageSize";
	public static final String PARAM_CURRENT_PAGE = "currentPage";
	public static final String PARAM_WITH_TOTAL_PAGES = "withTotalPages";

	public static final String PARAM_START_KEY = "startkey";
	public static final String PARAM_START_KEY_DOCID = "startkey_docid";
	public static final String PARAM_REVERT = "revert";

	private int pageSize;
	private int currentPage;

	/**
	 * Maximum page size to be used.
	 */
	public static final int MAX_PAGE_SIZE = 2000;

	public static final int DEFAULT_PAGE_SIZE = 5;
	public static final int DEFAULT_CURRENT_PAGE = 1;

	/**
	 * A non-numeric value such as "abc" raises IllegalArgumentException naming the parameter; a
	 * value of 5000 is lowered to 2000, while 0 or -3 are kept.
	 */
	public RestPageRequest(final String pageSize, final String currentPage) {
		this.pageSize = check(PARAM_PAGE_SIZE, pageSize, DEFAULT_PAGE_SIZE);
		this.currentPage = check(PARAM_CURRENT_PAGE, currentPage,
				DEFAULT_CURRENT_PAGE);
		if (this.pageSize > MAX_PAGE_SIZE) {
			this.pageSize = MAX_PAGE_SIZE;
		}
	}

	public RestPageRequest(final int pageSize, final int currentPage) {
		this.pageSize = pageSize;
		this.currentPage = currentPage;
	}

	/**
	 * Trims before parsing, so " 20 " gives 20, and a value that is only whitespace gives the
	 * default.
	 */
	private static int check(final String name, final String value,
			final int defaultValue) {
		if (value == null) {
			return defaultValue;
		}
		final String trimmedValue = value.trim();
		if (trimmedValue.isEmpty()) {
			return defaultValue;
		}
		try {
			return Integer.parseInt(trimmedValue);
		} catch (final NumberFormatException e) {
			throw new IllegalArgumentException(String.format(
					"Invalid value '%s' for param %s!", trimmedValue, name), e);
		}
	}

	public int getPageSize() {
		return pageSize;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setPageSize(final int pageSize) {
		this.pageSize = pageSize;
	}

	public void setCurrentPage(final int currentPage) {
		this.currentPage = currentPage;
	}

}
