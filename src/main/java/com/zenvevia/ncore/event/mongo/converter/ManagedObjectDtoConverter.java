/*
 * Writes and reads a ManagedObjectDto through Jackson's ordinary bean mapping, with the read side
 * adding one check after binding: the DTO's id must parse as a long, or deserialization fails with
 * the exception that the parse throws. Serializing hands the object to the generator's
 * writeObject, so its JSON form is whatever the DTO's own mapping produces.
 */
package com.zenvevia.ncore.event.mongo.converter;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.zenvevia.ncore.dto.inventory.ManagedObjectDto;
import com.zenvevia.ncore.model.identifier.type.GId;

import java.io.IOException;

public class ManagedObjectDtoConverter {

    public static class Serialize extends JsonSerializer<ManagedObjectDto> {

        @Override
        public void serialize(ManagedObjectDto value, JsonGenerator gen, SerializerProvider serializers)
                throws IOException {
            if (value == null) {
                gen.writeNull();
            } else {
                gen.writeObject(value);
            }
        }

    }

    public static class Deserialize extends JsonDeserializer<ManagedObjectDto> {

        @Override
        public ManagedObjectDto deserialize(JsonParser parser, DeserializationContext ctx) throws IOException {
            ManagedObjectDto managedObjectDto = parser.readValueAs(ManagedObjectDto.class);
            // A JSON null binds to a null DTO, which skips the id check and is returned as null.
            if (managedObjectDto != null) {
                // Rejects ids that are missing or not numeric
                GId gid = managedObjectDto.getId();
                // The parsed number is discarded; only the exception matters. For example "12"
                // passes, while "12a", a value beyond the long range, or a null id (replaced by
                // "") throws NumberFormatException out of deserialize.
                Long.parseLong(gid != null ? gid.getValue() : "");
            }
            return managedObjectDto;
        }

    }
}
