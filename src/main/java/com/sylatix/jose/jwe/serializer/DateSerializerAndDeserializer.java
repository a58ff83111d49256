/*
 * Converts java.util.Date to and from a JSON number of whole seconds for Gson, so 90 in JSON reads
 * as 90,000 ms and a date at 1,999 ms is written as 1.
 */
package com.sylatix.jose.jwe.serializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Date;

/**
 *
 * Serializer for dates. A date is written as a JOSE NumericDate,
 * the seconds since the epoch.
 *
 */
public class DateSerializerAndDeserializer implements JsonDeserializer<Date>, JsonSerializer<Date>{

    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Seconds become milliseconds in long arithmetic, so values far beyond any real date are
        // needed before the multiplication overflows.
        return new Date(json.getAsLong() * 1000L);
    }

    public JsonElement serialize(Date instance, Type typeOfT, JsonSerializationContext context) {
        // Integer division truncates toward zero, so sub-second precision is lost and a round trip
        // can shift the date back by up to 999 ms.
        return new JsonPrimitive(instance.getTime() / 1000L);
    }

}
