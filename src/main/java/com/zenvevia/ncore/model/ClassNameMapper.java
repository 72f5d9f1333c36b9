package com.zenvevia.ncore.model;

import org.svenson.TypeMapper;
import org.svenson.tokenize.JSONTokenizer;

/**
 * svenson type mapper: the last part of the parse path names the fragment class.
 */
public class ClassNameMapper implements TypeMapper {

	@Override
	@SuppressWarnings("rawtypes")
	public Class getTypeHint(JSONTokenizer tokenizer, String parsePathInfo, Class typeHint) {
		// Takes the text after the last dot, so "a.b.c" gives "c". A path with no dot is used
		// whole.
		String name = parsePathInfo.substring(parsePathInfo.lastIndexOf('.') + 1);
		try {
			Class<?> clazz = ExtensibilityConverter.classFromExtensibilityString(name);
			// The found class wins only when it fits the hint. Otherwise the hint stands.
			if (typeHint == null || typeHint.isAssignableFrom(clazz)) {
				return clazz;
			}
		} catch (ClassNotFoundException e) {
			// not a fragment class: keep the hint
		}
		return typeHint;
	}
}
