/*
 * Base for model objects with dynamic properties, built like JSONBase: toJSON and fromJSON are
 * handed to the Jsons helper. Static factories build Svenson generators and parsers wired with the
 * same six type converters. Every factory call returns fresh objects, and the UTF-8 variant builds
 * on the plain generator.
 */
package com.zenvevia.ncore.model;

import com.zenvevia.ncore.mapper.util.Jsons;
import com.zenvevia.ncore.model.converter.AlarmStatusConverter;
import com.zenvevia.ncore.model.converter.DateConverter;
import com.zenvevia.ncore.model.converter.DateTimeConverter;
import com.zenvevia.ncore.model.converter.IDListTypeConverter;
import com.zenvevia.ncore.model.converter.IDTypeConverter;
import com.zenvevia.ncore.model.converter.SeverityConverter;

import org.svenson.JSON;
import org.svenson.JSONParser;
import org.svenson.JSONProperty;
import org.svenson.TypeMapper;
import org.svenson.converter.DefaultTypeConverterRepository;

public class SvensonBase extends AbstractDynamicProperties {
	public String toJSON() {
    	return Jsons.toJson(this);
    }
    
    public static <T> T fromJSON(String json, Class<T> clazz) {
    	return Jsons.fromJson(json, clazz);
    }

	@JSONProperty(ignore = true)
    private static DefaultTypeConverterRepository getJSONTypeConverterRepository() {
    	// Same converters in the same order as JSONBase's repository; keep both lists in step when
    	// adding one.
    	DefaultTypeConverterRepository typeConverterRepository = new DefaultTypeConverterRepository();
    	typeConverterRepository.addTypeConverter(new DateTimeConverter());
    	typeConverterRepository.addTypeConverter(new SeverityConverter());
    	typeConverterRepository.addTypeConverter(new AlarmStatusConverter());
    	typeConverterRepository.addTypeConverter(new IDListTypeConverter());
    	typeConverterRepository.addTypeConverter(new IDTypeConverter());
    	typeConverterRepository.addTypeConverter(new DateConverter());
    	return typeConverterRepository;
	}	
	
	@JSONProperty(ignore = true)
    private static TypeMapper getJSONTypeMapper() {
    	return new ClassNameMapper();
    }
	    
	@JSONProperty(ignore = true)
    public static JSON getJSONGenerator() {
		 
		JSON j = new JSON();
    	j.setTypeConverterRepository(getJSONTypeConverterRepository());
    	return j;
    }
    
	@JSONProperty(ignore = true)
    public static JSON getJSONGeneratorWithUTF8Encoding() {
    	JSON j = getJSONGenerator();
    	j.setEscapeUnicodeChars(false);
		return j;
	}

	@JSONProperty(ignore = true)
    public static JSONParser getJSONParser() {
    	// Unlike the generator, the parser also gets the class-name type mapper.
    	JSONParser parser = new JSONParser();
    	parser.setTypeConverterRepository(getJSONTypeConverterRepository());
    	parser.setTypeMapper(getJSONTypeMapper());
    	return parser;
    }}
