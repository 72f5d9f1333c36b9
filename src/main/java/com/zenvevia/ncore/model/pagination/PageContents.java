package com.zenvevia.ncore.model.pagination;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;

/**
 * Simple static factory class for {@link PageContent}s.
 */
public final class PageContents {

	/**
	 * Returns a new {@link PageContent} for the given elements.
	 * 
	 * @param <T>
	 * @param elements
	 *            the elements to create a {@link PageContent} from must not be {@literal null}.
	 * @return
	 */
	public static <T> PageContent<T> of(final Iterable<T> elements) {
		// Every factory ends here, so each page content is backed by its own mutable copy.
		return DefaultPageContent.create(elements);
	}

	/**
	 * Returns an empty {@link PageContent}.
	 * 
	 * @param <T>
	 * @return
	 */
	public static <T> PageContent<T> of() {

		return of(ImmutableList.<T> of());
	}

	/**
	 * Returns a {@link PageContent} consisting of only the given element.
	 * 
	 * @param <T>
	 * @param element
	 * @return
	 */
	public static <T> PageContent<T> of(final T element) {

		return of(ImmutableList.of(element));
	}

	/**
	 * Returns a {@link PageContent} for the given elements.
	 * 
	 * @param <T>
	 * @param elements
	 * @return
	 */
	public static <T> PageContent<T> of(final T... elements) {

		// ImmutableList.copyOf throws NullPointerException on any null element, as
		// ImmutableList.of does in the single-element overload.
		return of(ImmutableList.copyOf(elements));
	}

	/**
	 * Private constructor not intended to be occupied directly.
	 */
	private PageContents() {
		throw new UnsupportedOperationException(
				"This is a utility class and cannot be instantiated");
	}

	/**
	 * Default {@link PageContent} implementation.
	 * 
	 * @param <T>
	 */
	private static class DefaultPageContent<T> extends
			BasePageContent<T> {

		private static final long serialVersionUID = 7957892081661745684L;

		private final List<T> elements;

		private DefaultPageContent(final Iterable<T> elements) {
			// Copies the elements, so later changes to the source do not show and add works even
			// when the source is an ImmutableList.
			this.elements = Lists.newArrayList(elements);
		}

		private static <T> DefaultPageContent<T> create(
				final Iterable<T> elements) {
			return new DefaultPageContent<>(elements);
		}

		@Override
		public boolean isEmpty() {
			return Iterables.isEmpty(elements);
		}

		@Override
		public Iterator<T> iterator() {
			return elements.iterator();
		}

		@Override
		public T get(final int index) {
			return elements.get(index);
		}

		@Override
		public int size() {
			return Iterables.size(elements);
		}

		@Override
		public boolean add(final T element) {
			// Changes this page content in place rather than returning a copy.
			return elements.add(element);
		}

	}
}
