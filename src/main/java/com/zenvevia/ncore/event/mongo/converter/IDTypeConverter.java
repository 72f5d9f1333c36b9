/*
 * Converts a GId to and from a bare JSON string for Jackson: the serializer writes the
 * identifier's string value, and the deserializer takes the current token's text and wraps it in a
 * new GId. The two nested classes share no state.
 */
package com.zenvevia.ncore.event.mongo.converter;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.google.common.base.Strings;
import com.zenvevia.ncore.model.identifier.type.GId;

import java.io.IOException;

public class IDTypeConverter {

    public static class Serialize extends JsonSerializer<GId> {

        @Override
        public void serialize(GId value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
            if (value == null) {
                gen.writeNull();
            } else {
                gen.writeString(value.getValue());
            }
        }

    }

    public static class Deserialize extends JsonDeserializer<GId> {

        @Override
        public GId deserialize(JsonParser parser, DeserializationContext ctx) throws IOException {
            String value = parser.getText();
            // Both a null text and an empty string read back as a null GId rather than as a GId
            // holding an empty value.
            if (Strings.isNullOrEmpty(value)) {
                return null;
            }
            return new GId(value);
        }

    }
}
