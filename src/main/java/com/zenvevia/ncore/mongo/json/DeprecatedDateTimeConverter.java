/*
 * Jackson serializer and deserializer that write a Date as a string with milliseconds and a zone
 * offset, and read the same pattern back. A null date is written as JSON null, and null or empty
 * text is read as null.
 */
package com.zenvevia.ncore.mongo.json;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.google.common.base.Strings;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DeprecatedDateTimeConverter {

  public static class Serialize extends JsonSerializer<Date> {

    @Override
    public void serialize(Date value, JsonGenerator gen, SerializerProvider serializers) throws IOException {

      if (value == null) {
        gen.writeNull();
      }
      else {
        // A new SimpleDateFormat is built on each call because instances are not thread-safe. It
        // formats in the JVM default time zone, with the offset written as, for example, "+02:00",
        // or "Z" for UTC.
        gen.writeString(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX").format(value));

      }
    }

  }

  public static class Deserialize extends JsonDeserializer<Date> {

    @Override
    public Date deserialize(JsonParser parser, DeserializationContext ctx) throws IOException {
      String value = parser.getText();
      if (Strings.isNullOrEmpty(value)) {
        return null;
      }
      Date date = null;

      SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
      try {
        date = simpleDateFormat.parse(value);
      }
      catch (ParseException e) {
        // Parse failures become a JsonParseException that keeps the parser location and the
        // original exception.
        throw new JsonParseException(parser, e.getMessage(), e);
      }

      return date;
    }



  }

}
