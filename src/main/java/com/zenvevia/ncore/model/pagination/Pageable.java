package com.zenvevia.ncore.model.pagination;

import java.io.Serializable;

/**
 * Page numbers are 1-based in PageRequest; the offset is the zero-based index of the first item.
 */
public interface Pageable extends Serializable {

	/**
	 * Returns the page to be returned.
	 * 
	 * @return the page to be returned.
	 */
	int getPageNumber();

	/**
	 * Returns the number of items to be returned.
	 * 
	 * @return the number of items of that page
	 */
	int getPageSize();

	/**
	 * Returns the offset to be taken according to the underlying page and page
	 * size.
	 * 
	 * @return the offset to be taken
	 */
	int getOffset();
}
