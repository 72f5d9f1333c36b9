/*
 * Base for JSON-serializable model objects with dynamic properties. Instance and static conversion
 * are handed to the Jsons helper. The static factories assemble Svenson parser and generator
 * objects configured with the model's date, date-time, severity, alarm status and ID converters,
 * and the parser also gets a class-name type mapper. Each call builds fresh objects, so nothing is
 * shared between callers.
 */
package com.zenvevia.ncore.model;

import com.fasterxml.jackson.annotation.JsonProperty;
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

/**
 * Json serializable class
 */
public class JSONBase extends AbstractDynamicProperties {
	/**
	 * to json string representation
	 * @return json representation
	 */
    public String toJSON() {
    	return Jsons.toJson(this);
    }
    
    /**
     * create instance of class T from json representation
     * @param json json representation of T
     * @param clazz class of T
     * @return instance of T
     */
    public static <T> T fromJSON(String json, Class<T> clazz) {
    	return Jsons.fromJson(json, clazz);
    }

	@JsonProperty
    public static JSONParser getJSONParser() {
    	// A new parser per call, sharing neither its converter repository nor its mapper with
    	// other callers.
    	JSONParser parser = new JSONParser();
    	parser.setTypeConverterRepository(getJSONTypeConverterRepository());
    	parser.setTypeMapper(getJSONTypeMapper());
    	return parser;
    }
    
	@JSONProperty(ignore = true)
    public static JSON getJSONGenerator() {
    	
    	// Unlike the parser, the generator is given only the converter repository and no type
    	// mapper.
    	JSON j = new JSON();
    	j.setTypeConverterRepository(getJSONTypeConverterRepository());
    	return j;
    }

	@JsonProperty
    private static DefaultTypeConverterRepository getJSONTypeConverterRepository() {
    	// Builds a new repository on every call with six converters in this order; SvensonBase
    	// builds an identical list, so the two lists have to be changed together to stay
    	// consistent.
    	DefaultTypeConverterRepository typeConverterRepository = new DefaultTypeConverterRepository();
    	typeConverterRepository.addTypeConverter(new DateTimeConverter());
    	typeConverterRepository.addTypeConverter(new SeverityConverter());
    	typeConverterRepository.addTypeConverter(new AlarmStatusConverter());
    	typeConverterRepository.addTypeConverter(new IDListTypeConverter());
    	typeConverterRepository.addTypeConverter(new IDTypeConverter());
    	typeConverterRepository.addTypeConverter(new DateConverter());
    	return typeConverterRepository;
    }

	@JsonProperty
    private static TypeMapper getJSONTypeMapper() {
    	return new ClassNameMapper();
    }

}
