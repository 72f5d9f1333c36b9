/*
 * Jackson converters for joda DateTime, which Jsons registers on its shared mapper. Both
 * directions delegate the text format to StringDateTimeConverter, so reading and writing use the
 * same string form. A null value is written as JSON null, and a missing or empty string reads back
 * as null.
 */
package com.zenvevia.ncore.mapper.json;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.google.common.base.Strings;
import com.zenvevia.ncore.base.mongo.converter.StringDateTimeConverter;

import java.io.IOException;

import org.joda.time.DateTime;

public class DateTimeConverter {

    public static class Serialize extends JsonSerializer<DateTime> {

        @Override
        public void serialize(DateTime value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
            // An explicit null check writes JSON null instead of handing null to date2String.
            if (value == null) {
                gen.writeNull();
            } else {
                gen.writeString(StringDateTimeConverter.date2String(value));
            }
        }
    }

    public static class Deserialize extends JsonDeserializer<DateTime> {

        @Override
        public DateTime deserialize(JsonParser parser, DeserializationContext ctx) throws IOException {
            String value = parser.getText();
            // An empty string gives null rather than going to the converter, so "" in a document
            // means no date. Any other text goes to a new StringDateTimeConverter on each call.
            return Strings.isNullOrEmpty(value) ? null : new StringDateTimeConverter().convert(value);
        }
    }

}
