/*
 * Immutable pair of a JSON-encoded key and a document id marking a row position, stored by
 * PageRequest as its start coordinates. fromDecoded serializes any key with Jsons.toJson,
 * fromEncoded keeps the string as given, and getDecodedKey parses it back into a JSON node.
 */
package com.zenvevia.ncore.model.pagination;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.zenvevia.ncore.mapper.util.Jsons;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode
@AllArgsConstructor
public class RowCoordinates {

	private final String encodedKey;

	private final String docId;

	public static RowCoordinates fromDecoded(final Object key,
			final String docId) {
		return new RowCoordinates(Jsons.toJson(key), docId);
	}

	public static RowCoordinates fromEncoded(final String key,
			final String docId) {
		return new RowCoordinates(key, docId);
	}

	/**
	 * Kept out of JSON output, since Jackson would otherwise treat this getter as a property.
	 */
	@JsonIgnore
	public Object getDecodedKey() {
		return Jsons.toJsonNode(encodedKey);
	}

	/**
	 * Empty strings still count as valid; only null parts fail.
	 */
	public boolean isValid() {
		return encodedKey != null && docId != null;
	}

	@Override
	public String toString() {
		return String.format("[encodedKey=%s, docId=%s]", encodedKey, docId);
	}

}
