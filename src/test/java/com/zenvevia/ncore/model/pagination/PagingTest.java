/*
 * Covers the pagination model. Page provides static page arithmetic, slices an in-memory list by a
 * PageRequest, and offers filtered and mapped views and a builder. The tests also cover
 * PageRequest clamping and copying, RestPageRequest parameter parsing, RowCoordinates encoding,
 * and conversion to and from Spring Data types through Pages. Page numbers are 1-based in this
 * model, while Spring's are 0-based, and the conversions shift between the two.
 */
package com.zenvevia.ncore.model.pagination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.common.collect.ImmutableList;
import com.zenvevia.ncore.mapper.util.Jsons;
import com.zenvevia.ncore.model.util.Pages;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.springframework.data.domain.PageImpl;

public class PagingTest {

	private static final List<Integer> ONE_TO_SEVEN = ImmutableList.of(1, 2, 3, 4, 5, 6, 7);

	@Test
	public void countsAndSlicesPages() {
		assertEquals(-1, Page.countCurrentPage(0, 5));
		// Offsets 5 and 7 with a page size of 5 both fall on page 2.
		assertEquals(2, Page.countCurrentPage(5, 5));
		assertEquals(2, Page.countCurrentPage(7, 5));
		// Total pages round up: 12 elements in pages of 5 need 3 pages.
		assertEquals(Integer.valueOf(3), Page.countTotalPages(5, 12));
		assertEquals(Integer.valueOf(0), Page.countTotalPages(0, 7));

		// A PageRequest with size 3 over seven items gives these pages: page 1 holds [1, 2, 3],
		// page 3 holds only [7], and page 4 lies past the end. Page 4 yields empty content rather
		// than an error. The total is 3 pages.
		Page<Integer> first = new Page<>(ONE_TO_SEVEN, new PageRequest(3, 1));
		assertEquals(ImmutableList.of(1, 2, 3), first.getContent());
		assertEquals(7, first.getTotalElements());
		assertEquals(Integer.valueOf(3), first.getTotalPages());
		assertTrue(first.hasNext());
		assertFalse(first.hasPrevious());
		Page<Integer> last = new Page<>(ONE_TO_SEVEN, new PageRequest(3, 3));
		assertEquals(ImmutableList.of(7), last.getContent());
		assertFalse(last.hasNext());
		assertTrue(last.hasPrevious());
		assertTrue(new Page<>(ONE_TO_SEVEN, new PageRequest(3, 4)).getContent().isEmpty());

		// This Page is built with 12 total elements in pages of 5, starting at offset 0. It
		// reports page 1 of 3.
		Page<Integer> counted = new Page<>(ImmutableList.of(1), 0, 5, 12);
		assertEquals(1, counted.getCurrentPage());
		assertEquals(Integer.valueOf(3), counted.getTotalPages());
		assertFalse(new Page<>().hasNext());
	}

	@Test
	public void filtersAndMapsViews() {
		// A page of size 10 holds all seven items, so filter and map operate on the whole list.
		Page<Integer> all = new Page<>(ONE_TO_SEVEN, new PageRequest(10, 1));
		assertEquals(ImmutableList.of(1, 3, 5, 7), all.filter(x -> x % 2 == 1).getContent());
		assertEquals(ImmutableList.of("v1", "v2", "v3", "v4", "v5", "v6", "v7"), all.map(x -> "v" + x).getContent());
		// first() returns the first element of the filtered view, which is 2.
		assertEquals(Integer.valueOf(2), all.filter(x -> x > 1).first().get());
		// PageContents.of wraps a list. Its filter and map results can be used as List, and the
		// unfiltered wrapper yields the original elements in order.
		assertEquals(ImmutableList.of(1, 3, 5, 7), ImmutableList.copyOf((List<Integer>) PageContents.of(ONE_TO_SEVEN).filter(x -> x % 2 == 1)));
		assertEquals("v2", ((List<String>) PageContents.of(ONE_TO_SEVEN).map(x -> "v" + x)).get(1));
		assertEquals(ONE_TO_SEVEN, ImmutableList.copyOf((List<Integer>) PageContents.of(ONE_TO_SEVEN)));
	}

	@Test
	public void pageRequestsAndBuilder() {
		// A non-positive page size and a page number of 0 are both clamped to 1.
		PageRequest request = new PageRequest(0, -3);
		assertEquals(1, request.getPageSize());
		assertEquals(1, request.getCurrentPage());
		// The offset is derived as (page − 1) × size, so (3 − 1) × 10 = 20.
		assertEquals(20, new PageRequest(10, 3).getOffset());
		// withOffset replaces the derived offset, and the copies made below carry the explicit 7.
		PageRequest shifted = new PageRequest(10, 3).withOffset(7);
		assertEquals(7, shifted.getOffset());
		RowCoordinates start = RowCoordinates.fromEncoded("[1]", "d");
		shifted.setStartCoords(start);
		// toInfinite replaces only the page size. The page number, offset and start coordinates
		// are kept.
		PageRequest infinite = shifted.toInfinite();
		assertEquals(PageRequest.INFINITE_PAGE_SIZE, infinite.getPageSize());
		assertEquals(3, infinite.getCurrentPage());
		assertEquals(7, infinite.getOffset());
		assertEquals(start, infinite.getStartCoords());
		PageRequest copy = new PageRequest(shifted);
		assertEquals(10, copy.getPageSize());
		assertEquals(3, copy.getPageNumber());
		assertEquals(7, copy.getOffset());

		// With 12 elements in pages of 5, page 2 of 3 has a next page.
		Page<Integer> built = Page.of(1, 2).pageSize(5).currentPage(2).totalElements(12).build();
		assertEquals(Integer.valueOf(3), built.getTotalPages());
		assertTrue(built.hasNext());
		assertEquals(ImmutableList.of(1, 2), built.getContent());
		// A negative total means the total is unknown: the page reports 0 elements and null total
		// pages.
		Page<Integer> unknown = Page.<Integer>of().totalElements(-1).build();
		assertEquals(0, unknown.getTotalElements());
		assertNull(unknown.getTotalPages());
	}

	@Test
	public void restParametersAndRowCoordinates() {
		// A null page size defaults to 5, and a blank page number defaults to 1. Whitespace around
		// numbers is trimmed.
		RestPageRequest defaults = new RestPageRequest(null, " ");
		assertEquals(5, defaults.getPageSize());
		assertEquals(1, defaults.getCurrentPage());
		assertEquals(20, new RestPageRequest(" 20 ", null).getPageSize());
		// A page size given as text is capped at MAX_PAGE_SIZE, but the int constructor keeps 5000
		// as given.
		assertEquals(RestPageRequest.MAX_PAGE_SIZE, new RestPageRequest("5000", "1").getPageSize());
		assertEquals(5000, new RestPageRequest(5000, 0).getPageSize());
		try {
			// Non-numeric text is rejected, and the message names both the value and the
			// parameter.
			new RestPageRequest("abc", "1");
			fail();
		} catch (IllegalArgumentException e) {
			assertEquals("Invalid value 'abc' for param pageSize!", e.getMessage());
		}

		// fromDecoded encodes the key list as JSON array text. getDecodedKey gives the key back as
		// a JSON node.
		RowCoordinates coords = RowCoordinates.fromDecoded(Arrays.asList("a", 1), "doc");
		assertEquals("[\"a\",1]", coords.getEncodedKey());
		assertEquals(Jsons.toJsonNode("[\"a\",1]"), coords.getDecodedKey());
		assertTrue(coords.isValid());
		assertEquals("k", RowCoordinates.fromEncoded("k", null).getEncodedKey());
		// Coordinates without the second argument keep their key but are not valid.
		assertFalse(RowCoordinates.fromEncoded("k", null).isValid());
	}

	@Test
	public void convertsSpringPagesAndRequests() {
		// Spring's 0-based page 1 of size 3 over 7 elements becomes page 2 of 3 here, with the
		// total-pages flag set.
		org.springframework.data.domain.PageRequest springSecond = new org.springframework.data.domain.PageRequest(1, 3);
		Page<Integer> page = Pages.transform(new PageImpl<>(ImmutableList.of(4, 5, 6), springSecond, 7));
		assertEquals(2, page.getCurrentPage());
		assertEquals(Integer.valueOf(3), page.getTotalPages());
		assertTrue(page.getPageRequest().isWithTotalPages());
		// This overload also sets the current row coordinates from the encoded key and its second
		// argument.
		Page<Integer> withCoords = Pages.transform(new PageImpl<>(ImmutableList.of(4), springSecond, 7), 3, 2, "[1]", "d");
		assertEquals(RowCoordinates.fromEncoded("[1]", "d"), withCoords.getCurrentRowCoords());
		// A null Spring page gives unknown (null) total pages.
		assertNull(Pages.transform(null, 3, 2).getTotalPages());
		assertEquals(3, Pages.transform(ImmutableList.of(1), new org.springframework.data.domain.PageRequest(2, 3)).getCurrentPage());

		PageRequest third = new PageRequest(5, 3);
		// The boolean chooses whether to shift to Spring's 0-based numbering: page 3 becomes 2
		// with true and stays 3 with false.
		assertEquals(2, Pages.transform(third, true).getPageNumber());
		assertEquals(3, Pages.transform(third, false).getPageNumber());
		// All three preset Spring requests start at page 0 and differ only in size.
		assertSpring(Pages.infinitePageRequest(), 0, 1000000);
		assertSpring(Pages.defaultPageRequest(), 0, 5);
		assertSpring(Pages.largePageRequest(), 0, 100);
	}

	private static void assertSpring(org.springframework.data.domain.Pageable request, int page, int size) {
		assertEquals(page, request.getPageNumber());
		assertEquals(size, request.getPageSize());
	}
}
