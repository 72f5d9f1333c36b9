/*
 * Converts between JSON text and arrays of CometD messages using the shared Jsons mapper. Reader
 * and stream input is read fully into a string first. A top-level array becomes one message per
 * element, and any other text becomes a single message. Subclasses supply the map-to-message
 * conversion and the runtime class used for the returned array.
 */
package com.zenvevia.ncore.common.notification;

import com.fasterxml.jackson.core.type.TypeReference;
import com.zenvevia.ncore.mapper.util.Jsons;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.lang.reflect.Array;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.IOUtils;
import org.cometd.bayeux.Message;
import org.cometd.common.JSONContext;

public abstract class BaseSvensonJSONContext<T extends Message.Mutable> {

    public T[] parse(Reader reader) throws ParseException {
        try {
            return parse(IOUtils.toString(reader));
        } catch (IOException e) {
            // An I/O failure is rethrown as a ParseException with error offset 0, and the original
            // exception is kept as its cause.
            throw (ParseException) new ParseException(e.getMessage(), 0).initCause(e);
        }
    }

    public T[] parse(String json) throws ParseException {
        Collection<Map<String, Object>> deserialized;
        // Only a leading '[' selects the array branch; any other text, including text with
        // whitespace before '[', is passed to Jsons.toMap as one object.
        if(json.startsWith("[")){
            deserialized = Jsons.fromJson(json, new TypeReference<Collection<Map<String, Object>>>() {});
        } else {
            deserialized  = Collections.singletonList(Jsons.toMap(json));
        }

        return asArrayOfMessages(deserialized);
    }

    public String generate(T message) {
        return getGenerator().generate(message);
    }


    public String generate(List<T> messages) {
        return getGenerator().generate(messages);
    }

    public T[] parse(InputStream stream) throws ParseException {
        try {
            return parse(IOUtils.toString(stream));

        } catch (IOException e) {
            throw (ParseException) new ParseException(e.getMessage(), 0).initCause(e);
        }
    }

    public JSONContext.Generator getGenerator() {
        // Each call returns a new stateless generator that serializes any object with
        // Jsons.toJson.
        return new ObjectMapperGenerator();
    }

    public JSONContext.Parser getParser() {
        // The returned parser reads straight from the Reader into the requested class with the
        // shared mapper and wraps I/O failures as ParseException.
        return new JSONContext.Parser() {
            @Override
            public <T> T parse(Reader reader, Class<T> clazz) throws ParseException {
                try {
                    return Jsons.getMapper().readValue(reader, clazz);
                } catch (IOException e) {
                    throw (ParseException) new ParseException(e.getMessage(), 0).initCause(e);
                }
            }
        };
    }

    protected T[] asArrayOfMessages(Collection<Map<String, Object>> deserialized) {
        List<Map<String, Object>> messages = new ArrayList<>(deserialized.size());
        for (final Map<String, Object> msg : deserialized) {
            messages.add(toMessage(msg));
        }
        // Creating the array reflectively from targetClass lets callers receive a real T[] instead
        // of an Object[]. Because its length equals the list size, toArray fills and returns this
        // same array.
        T[] array = (T[]) Array.newInstance(targetClass(), messages.size());
        return messages.toArray(array);
    }

    private class ObjectMapperGenerator implements JSONContext.Generator {
        @Override
        public String generate(Object object) {
            return Jsons.toJson(object);
        }
    }

    /**
     * Called once per deserialized JSON object; the result is collected into the array.
     */
    protected abstract T toMessage(Map<String, Object> messageProperties);
    /**
     * Must be a class whose instances toMessage returns, or storing them in the array fails.
     */
    protected abstract Class targetClass();
}
