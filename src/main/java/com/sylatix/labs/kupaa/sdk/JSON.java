/*
 * Builds the Gson instance that converts SDK model objects to and from JSON. createGson sets up a
 * GsonFire builder whose type selectors pick a concrete subclass for GenericYoResponse and
 * ListResponse payloads from a discriminator value, matched without regard to case. The
 * constructor then adds four date adapters for java.util.Date, java.sql.Date, Joda DateTime and
 * Joda LocalDate. The adapter instances are kept in fields and stay registered in the built Gson,
 * so the format setters change how that Gson handles dates without rebuilding it. setGson swaps
 * the Gson outright, and the format setters then affect it only if it was built with these same
 * adapter instances.
 */
package com.sylatix.labs.kupaa.sdk;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.sylatix.labs.kupaa.sdk.model.GenericYoResponse;
import com.sylatix.labs.kupaa.sdk.model.ListResponse;
import com.sylatix.labs.kupaa.sdk.model.YoBalanceResponse;
import com.sylatix.labs.kupaa.sdk.model.YoDepositResponse;
import com.sylatix.labs.kupaa.sdk.model.YoLiquidationCheckResponse;
import com.sylatix.labs.kupaa.sdk.model.YoMiniStatementResponse;
import com.sylatix.labs.kupaa.sdk.model.YoTransactionResponse;

import io.gsonfire.GsonFireBuilder;
import io.gsonfire.TypeSelector;

import java.io.IOException;
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.HashMap;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.DateTimeFormatterBuilder;
import org.joda.time.format.ISODateTimeFormat;

public class JSON {
  /**
   * Each adapter is kept in a field so the format setters reach the same object that the Gson
   * built in the constructor holds.
   */
  private DateTypeAdapter dateTypeAdapter = new DateTypeAdapter();
  private SqlDateTypeAdapter sqlDateTypeAdapter = new SqlDateTypeAdapter();
  private DateTimeTypeAdapter dateTimeTypeAdapter = new DateTimeTypeAdapter();
  private LocalDateTypeAdapter localDateTypeAdapter = new LocalDateTypeAdapter();

  private Gson gson;

  public JSON() {
    // The type selectors from createGson are already on the builder; the date adapters are added
    // on top of them before create().
    gson = createGson()
      .registerTypeAdapter(java.util.Date.class, dateTypeAdapter)
      .registerTypeAdapter(java.sql.Date.class, sqlDateTypeAdapter)
      .registerTypeAdapter(DateTime.class, dateTimeTypeAdapter)
      .registerTypeAdapter(LocalDate.class, localDateTypeAdapter)
      .create();
  }

  public static GsonBuilder createGson() {
    GsonFireBuilder gsonFireBuilder = new GsonFireBuilder();
    // When JSON is read into GenericYoResponse, GsonFire passes the raw element to this selector
    // and builds the class it returns, so a payload tagged as a deposit becomes a
    // YoDepositResponse.
    gsonFireBuilder.registerTypeSelector(GenericYoResponse.class, new TypeSelector()
    {
        @Override
        public Class getClassForElement(JsonElement readElement) {
            // Keys are stored in upper case and getClassByDiscriminator upper-cases the incoming
            // value, so "yodepositresponse" and "YoDepositResponse" select the same class; the map
            // is rebuilt for every element read.
            Map<String, Class> classByDiscriminatorValue = new HashMap<String, Class>();
                    classByDiscriminatorValue.put("YoBalanceResponse".toUpperCase(), YoBalanceResponse.class);
        classByDiscriminatorValue.put("YoDepositResponse".toUpperCase(), YoDepositResponse.class);
        classByDiscriminatorValue.put("YoMiniStatementResponse".toUpperCase(), YoMiniStatementResponse.class);
        classByDiscriminatorValue.put("YoTransactionResponse".toUpperCase(), YoTransactionResponse.class);
        classByDiscriminatorValue.put("GenericYoResponse".toUpperCase(), GenericYoResponse.class);
            return getClassByDiscriminator(
                classByDiscriminatorValue,
                getDiscriminatorValue(readElement, ""));
        }
    });
    // Same scheme for ListResponse, with two candidate classes.
    gsonFireBuilder.registerTypeSelector(ListResponse.class, new TypeSelector()
    {
        @Override
        public Class getClassForElement(JsonElement readElement) {
            Map<String, Class> classByDiscriminatorValue = new HashMap<String, Class>();
                    classByDiscriminatorValue.put("YoLiquidationCheckResponse".toUpperCase(), YoLiquidationCheckResponse.class);
        classByDiscriminatorValue.put("ListResponse".toUpperCase(), ListResponse.class);
            return getClassByDiscriminator(
                classByDiscriminatorValue,
                getDiscriminatorValue(readElement, ""));
        }
    });
    // Returns a builder rather than a Gson so that callers, such as the constructor, can still
    // register adapters.
    return gsonFireBuilder.createGsonBuilder();
  }
  
  /**
   * Get the model class based on the 'discriminator' property
   *
   * @param classByDiscriminatorValue Map of discriminating value and the corresponding class
   * @param discriminatorValue The 'discriminator' property value
   * @return model class
   */
  private static Class getClassByDiscriminator(Map<String, Class> classByDiscriminatorValue, String discriminatorValue) {
    // An unknown value throws IllegalArgumentException; there is no fallback to the base class.
    Class clazz = classByDiscriminatorValue.get(discriminatorValue.toUpperCase());
    if (clazz == null) {
        throw new IllegalArgumentException("cannot determine model class of " + "name: <" + discriminatorValue + ">");
    }
    return clazz;
  }
  
  /**
   * Get the value of the 'discriminator' property
   *
   * @param readElement The JsonElement of the input
   * @param discriminatorName The name of the 'discriminator' property
   * @return discriminator value
   */
  private static String getDiscriminatorValue(JsonElement readElement, String discriminatorName) {
    // getAsJsonObject throws if the element is not a JSON object, such as an array; only an absent
    // field yields null here.
    JsonElement element = readElement.getAsJsonObject().get(discriminatorName);
    if (element == null) {
        throw new IllegalArgumentException("missing discriminator field: <" + discriminatorName + ">");
    }
    return element.getAsString();
  }

  /**
   * This is the instance that holds the registered adapters, unless setGson has replaced it.
   */
  public Gson getGson() {
    return gson;
  }

  public JSON setGson(Gson gson) {
    this.gson = gson;
    return this;
  }

  /**
   * Changes the adapter already registered in gson, so later conversions use the new format with
   * no rebuild.
   */
  public JSON setDateFormat(DateFormat dateFormat) {
    dateTypeAdapter.setFormat(dateFormat);
    return this;
  }

  public JSON setSqlDateFormat(DateFormat dateFormat) {
    sqlDateTypeAdapter.setFormat(dateFormat);
    return this;
  }

  public JSON setDateTimeFormat(DateTimeFormatter dateTimeFormat) {
    dateTimeTypeAdapter.setFormat(dateTimeFormat);
    return this;
  }

  public JSON setLocalDateFormat(DateTimeFormatter dateFormat) {
    localDateTypeAdapter.setFormat(dateFormat);
    return this;
  }

  /**
   * Date adapter with format for parsing and serializing dates.
   */
  public static class DateTypeAdapter extends TypeAdapter<java.util.Date> {
    /**
     * When null, both reading and writing fall back to ISO 8601.
     */
    private DateFormat dateFormat;

    public DateTypeAdapter() { }

    public DateTypeAdapter(DateFormat dateFormat) {
      this.dateFormat = dateFormat;
    }

    public void setFormat(DateFormat dateFormat) {
      this.dateFormat = dateFormat;
    }

    @Override
    public void write(JsonWriter out, java.util.Date date) throws IOException {
      if (date == null) {
        out.nullValue();
      } else {
        String value;
        if (dateFormat != null) {
          value = dateFormat.format(date);
        } else {
          // With millis set to true, ISO8601Utils prints in UTC with millisecond precision,
          // whatever the JVM's default zone is.
          value = ISO8601Utils.format(date, true);
        }
        out.value(value);
      }
    }

    @Override
    public java.util.Date read(JsonReader in) throws IOException {
      // An IllegalArgumentException thrown while reading or parsing is rethrown as
      // JsonParseException, so callers see a single exception type for bad dates.
      try {
        switch (in.peek()) {
          case NULL:
            in.nextNull();
            return null;
          default:
            String date = in.nextString();
            try {
              if (dateFormat != null) {
                return dateFormat.parse(date);
              }
              // Parsing starts at the first character of the string.
              return ISO8601Utils.parse(date, new ParsePosition(0));
            } catch (ParseException e) {
              throw new JsonParseException(e);
            }
        }
      } catch (IllegalArgumentException e) {
        throw new JsonParseException(e);
      }
    }
  }

  /**
   * sql-date adapter with format for parsing and serializing dates.
   */
  public static class SqlDateTypeAdapter extends TypeAdapter<java.sql.Date> {
    /**
     * When null, writing uses toString and reading uses ISO 8601.
     */
    private DateFormat dateFormat;

    public SqlDateTypeAdapter() { }

    public SqlDateTypeAdapter(DateFormat dateFormat) {
      this.dateFormat = dateFormat;
    }

    public void setFormat(DateFormat dateFormat) {
      this.dateFormat = dateFormat;
    }

    @Override
    public void write(JsonWriter out, java.sql.Date date) throws IOException {
      if (date == null) {
        out.nullValue();
      } else {
        String value;
        if (dateFormat != null) {
          value = dateFormat.format(date);
        } else {
          // java.sql.Date.toString gives the date only, in yyyy-mm-dd form, so any time of day is
          // dropped.
          value = date.toString();
        }
        out.value(value);
      }
    }

    @Override
    public java.sql.Date read(JsonReader in) throws IOException {
      switch (in.peek()) {
        case NULL:
          in.nextNull();
          return null;
        default:
          String date = in.nextString();
          try {
            if (dateFormat != null) {
              // The parsed java.util.Date is converted through its epoch millisecond value.
              return new java.sql.Date(dateFormat.parse(date).getTime());
            }
            // ISO8601Utils accepts a date-only string, so the yyyy-mm-dd text written by write
            // reads back here.
            return new java.sql.Date(ISO8601Utils.parse(date, new ParsePosition(0)).getTime());
          } catch (ParseException e) {
            throw new JsonParseException(e);
          }
      }
    }
  }

  /**
   * Date-time adapter with a formatter for parsing and serializing date-times.
   */
  public static class DateTimeTypeAdapter extends TypeAdapter<DateTime> {
    /**
     * One formatter handles both printing and parsing; there is no separate fallback path as in
     * the Date adapters.
     */
    private DateTimeFormatter formatter;

    public DateTimeTypeAdapter() {
      this(createDateTimeFormatter());
    }

    public DateTimeTypeAdapter(DateTimeFormatter formatter) {
      this.formatter = formatter;
    }

    public void setFormat(DateTimeFormatter dateFormat) {
      this.formatter = dateFormat;
    }

    @Override
    public void write(JsonWriter out, DateTime date) throws IOException {
      if (date == null) {
        out.nullValue();
      } else {
        out.value(formatter.print(date));
      }
    }

    @Override
    public DateTime read(JsonReader in) throws IOException {
      switch (in.peek()) {
        case NULL:
          in.nextNull();
          return null;
        default:
          String date = in.nextString();
          // A string the formatter rejects makes Joda throw IllegalArgumentException, which is not
          // wrapped here.
          return formatter.parseDateTime(date);
      }
    }

    /**
     * Creates the default date-time formatter.
     *
     * @return the formatter
     */
    private static DateTimeFormatter createDateTimeFormatter() {
      DateTimeFormatterBuilder secondPrecisionZonedFormatter = new DateTimeFormatterBuilder();
      // The printer and parser differ: output is the full ISO date-time with milliseconds and
      // offset, while input may be a date alone or a date with an optional time, so strings with
      // or without a time part both parse.
      secondPrecisionZonedFormatter.append(ISODateTimeFormat.dateTime().getPrinter(), ISODateTimeFormat.dateOptionalTimeParser().getParser());

      return secondPrecisionZonedFormatter.toFormatter();
    }
  }

  /**
   * Local date adapter with a formatter for parsing and serializing dates.
   */
  public class LocalDateTypeAdapter extends TypeAdapter<LocalDate> {
    private DateTimeFormatter formatter;

    public LocalDateTypeAdapter() {
      // By default the ISO yyyy-MM-dd form is used both ways.
      this(ISODateTimeFormat.date());
    }

    public LocalDateTypeAdapter(DateTimeFormatter formatter) {
      this.formatter = formatter;
    }

    public void setFormat(DateTimeFormatter dateFormat) {
      this.formatter = dateFormat;
    }

    @Override
    public void write(JsonWriter out, LocalDate date) throws IOException {
      if (date == null) {
        out.nullValue();
      } else {
        out.value(formatter.print(date));
      }
    }

    @Override
    public LocalDate read(JsonReader in) throws IOException {
      switch (in.peek()) {
        case NULL:
          in.nextNull();
          return null;
        default:
          String date = in.nextString();
          // Text the formatter rejects makes Joda throw IllegalArgumentException, which propagates
          // unwrapped.
          return formatter.parseLocalDate(date);
      }
    }
  }
}
