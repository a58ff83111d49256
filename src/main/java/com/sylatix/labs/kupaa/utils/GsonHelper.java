/*
 * Serializes and parses date values for one Gson built on gson-fire's builder. Each adapter writes
 * JSON null for a null value and reads a JSON null back as null; any other value is formatted to,
 * or parsed from, a JSON string. Without a custom format, java.util.Date uses ISO 8601, and
 * java.sql.Date writes its toString form but reads ISO 8601. DateTime prints the full ISO
 * date-time and reads a date with optional time, and LocalDate uses the ISO date form.
 * SqlDateTypeAdapter has no setter, so its format stays null and those fallbacks always apply.
 */
package com.sylatix.labs.kupaa.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;

import io.gsonfire.GsonFireBuilder;
import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.DateTimeFormatterBuilder;
import org.joda.time.format.ISODateTimeFormat;

/**
 * Holds one Gson with adapters for java.util.Date, java.sql.Date and two Joda-Time types. The setters
 * change the adapter instances already registered, so the Gson from getGson() picks up the change
 * without being rebuilt.
 */
public class GsonHelper {

    private DateTypeAdapter dateAdapter;
    private SqlDateTypeAdapter sqlDateAdapter;
    private DateTimeTypeAdapter dateTimeAdapter;
    private LocalDateTypeAdapter localDateAdapter;
    private Gson gson;

    public GsonHelper() {
        dateAdapter = new DateTypeAdapter();
        sqlDateAdapter = new SqlDateTypeAdapter();
        dateTimeAdapter = new DateTimeTypeAdapter();
        localDateAdapter = new LocalDateTypeAdapter();
        // registerTypeAdapter binds to the exact class, so java.sql.Date needs its own entry even
        // though it extends java.util.Date.
        gson = createGsonBuilder()
                .registerTypeAdapter(java.util.Date.class, dateAdapter)
                .registerTypeAdapter(java.sql.Date.class, sqlDateAdapter)
                .registerTypeAdapter(DateTime.class, dateTimeAdapter)
                .registerTypeAdapter(LocalDate.class, localDateAdapter)
                .create();
    }

    /**
     * Static so other code can start from the same gson-fire builder without these date adapters.
     */
    public static GsonBuilder createGsonBuilder() {
        return new GsonFireBuilder().createGsonBuilder();
    }

    public Gson getGson() {
        return gson;
    }

    /**
     * Passing null puts java.util.Date back on the ISO 8601 fallback in both directions.
     */
    public GsonHelper setDateFormat(DateFormat dateFormat) {
        dateAdapter.setFormat(dateFormat);
        return this;
    }

    /**
     * The DateTime adapter has no fallback, so the formatter given here is used for both printing
     * and parsing.
     */
    public GsonHelper setDateTimeFormat(DateTimeFormatter dateTimeFormatter) {
        dateTimeAdapter.setFormat(dateTimeFormatter);
        return this;
    }

    /**
     * Same for LocalDate: this formatter alone does both printing and parsing.
     */
    public GsonHelper setLocalDateFormat(DateTimeFormatter localDateFormatter) {
        localDateAdapter.setFormat(localDateFormatter);
        return this;
    }

    public static class DateTypeAdapter extends TypeAdapter<java.util.Date> {
        private DateFormat format;

        public DateTypeAdapter() {
        }

        public void setFormat(DateFormat dateFormat) {
            this.format = dateFormat;
        }

        @Override
        public void write(JsonWriter out, java.util.Date value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                // The fallback writes ISO 8601 in UTC with milliseconds, in the form
                // yyyy-MM-dd'T'HH:mm:ss.SSS'Z'.
                String dateFormatAsString = (this.format != null) ? this.format.format(value) : ISO8601Utils.format(value, true);
                out.value(dateFormatAsString);
            }
        }

        @Override
        public java.util.Date read(JsonReader in) throws IOException {
            try {
                // Peeking first lets a JSON null be consumed with nextNull, because nextString
                // would fail on it.
                switch (in.peek()) {
                    case NULL:
                        in.nextNull();
                        return null;
                    default:
                        String dateStr = in.nextString();

                        try {
                            if (this.format != null) {
                                return this.format.parse(dateStr);
                            }

                            // Both parse paths throw ParseException on bad text. It is rethrown as
                            // Gson's JsonParseException, so callers see one exception type.
                            return ISO8601Utils.parse(dateStr, new ParsePosition(0));
                        } catch (ParseException e) {
                            throw new JsonParseException(e);
                        }
                }
            } catch (IllegalArgumentException e) {
                // An IllegalArgumentException from reading or parsing is also rethrown as
                // JsonParseException; the java.sql.Date adapter has no such catch.
                throw new JsonParseException(e);
            }
        }
    }

    public static class SqlDateTypeAdapter extends TypeAdapter<Date> {
        private DateFormat format;

        public SqlDateTypeAdapter() {
        }

        @Override
        public void write(JsonWriter out, Date value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                // java.sql.Date.toString gives yyyy-mm-dd, so without a format the written text
                // holds no time of day.
                String dateFormatAsString = (this.format != null) ? this.format.format(value) : value.toString();
                out.value(dateFormatAsString);
            }
        }

        @Override
        public Date read(JsonReader in) throws IOException {
            Date result;
            switch (in.peek()) {
                case NULL:
                    in.nextNull();
                    result = null;
                    return result;
                default:
                    String dateStr = in.nextString();

                    try {
                        if (this.format != null) {
                            // The parsed java.util.Date is converted through its millisecond
                            // instant, since the adapter must return java.sql.Date.
                            return new Date(this.format.parse(dateStr).getTime());
                        }
                        return new Date(ISO8601Utils.parse(dateStr, new ParsePosition(0)).getTime());
                    } catch (ParseException e) {
                        throw new JsonParseException(e);
                    }
            }
        }
    }

    public static class DateTimeTypeAdapter extends TypeAdapter<DateTime> {
        private DateTimeFormatter formatter;

        public DateTimeTypeAdapter() {
            DateTimeFormatterBuilder formatBuilder = new DateTimeFormatterBuilder();
            // The printer and the parser differ. Writes always carry the time and zone offset,
            // while reads also accept a plain date or a date with a partial time.
            formatBuilder.append(ISODateTimeFormat.dateTime().getPrinter(), ISODateTimeFormat.dateOptionalTimeParser().getParser());
            this.formatter = formatBuilder.toFormatter();
        }

        public DateTimeTypeAdapter(DateTimeFormatter formatter) {
            this.formatter = formatter;
        }

        public void setFormat(DateTimeFormatter formatter) {
            this.formatter = formatter;
        }

        @Override
        public void write(JsonWriter out, DateTime value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                String dateFormatAsString = this.formatter.print(value);
                out.value(dateFormatAsString);
            }
        }

        @Override
        public DateTime read(JsonReader in) throws IOException {
            DateTime result;
            switch (in.peek()) {
                case NULL:
                    in.nextNull();
                    result = null;
                    return result;
                default:
                    String dateStr = in.nextString();
                    // A malformed string makes Joda throw IllegalArgumentException, which is not
                    // wrapped here.
                    return this.formatter.parseDateTime(dateStr);
            }
        }
    }

    /**
     * An inner, non-static class, so instances are created through a GsonHelper, as the
     * constructor does.
     */
    public class LocalDateTypeAdapter extends TypeAdapter<LocalDate> {
        private DateTimeFormatter formatter;

        public LocalDateTypeAdapter() {
            // The default is the ISO date form yyyy-MM-dd.
            this(ISODateTimeFormat.date());
        }

        public LocalDateTypeAdapter(DateTimeFormatter formatter) {
            this.formatter = formatter;
        }

        public void setFormat(DateTimeFormatter formatter) {
            this.formatter = formatter;
        }

        @Override
        public void write(JsonWriter out, LocalDate value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                out.value(formatter.print(value));
            }
        }

        @Override
        public LocalDate read(JsonReader in) throws IOException {
            LocalDate result;
            switch (in.peek()) {
                case NULL:
                    in.nextNull();
                    result = null;
                    return result;
                default:
                    String dateStr = in.nextString();
                    return formatter.parseLocalDate(dateStr);
            }
        }
    }
}
