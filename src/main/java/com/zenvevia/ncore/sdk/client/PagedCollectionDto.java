package com.zenvevia.ncore.sdk.client;

public interface PagedCollectionDto<T> {
	/**
	 * Iterates over all pages, while elements covers a single page.
	 */
	Iterable<T> allPages();

	/**
	 * Get a page of T objects.
	 * 
	 * @param pageNumber
	 *            - The page number.
	 * @return An iterable over a specific page of T objects
	 */
	Iterable<T> elements(int pageNumber);
}
