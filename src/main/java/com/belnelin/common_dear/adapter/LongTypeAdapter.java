/*
 * Gson TypeAdapter for Long fields that accepts JSON numbers, nulls or date-time strings. read
 * returns a number as it is and passes a string to parseDateString. That method picks a DateUtils2
 * pattern from the text's length and from whether it contains a dash or a colon. write emits the
 * value or JSON null.
 */
package com.belnelin.common_dear.adapter;

import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import app.util.DateUtils2;

import java.io.IOException;

public class LongTypeAdapter extends TypeAdapter<Long> {
    @Override
    public void write(JsonWriter out, Long value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value);
        }
    }

    @Override
    public Long read(JsonReader in) throws IOException {
        String s = null;
        JsonToken token = in.peek();
        switch (token) {
            case NULL:
                in.nextNull();
                return null;
            case NUMBER:
                return in.nextLong();
            case STRING:
                s = in.nextString();
                break;
            default:
                // Booleans, objects and arrays end the parse with a JsonParseException that names
                // the token.
                throw new JsonParseException("Expected STRING or NUMBER but was " + token);
        }
        return parseDateString(s);
    }

    /**
     * Null or empty text gives 0, and so does text that fits none of the length and separator
     * cases. A quoted number with no dash or colon also yields 0 rather than its numeric value.
     */
    public long parseDateString(String dateInString) {
        if (TextUtils.isEmpty(dateInString)) {
            return 0;
        }
        if (dateInString.equalsIgnoreCase("")) {
            return 0;
        }
        if (dateInString.length() == 19 && dateInString.contains("-")) {
            return DateUtils2.parseDate(dateInString, "yyyy-MM-dd HH:mm:ss");
        }
        if (dateInString.length() == 16 && dateInString.contains("-")) {
            return DateUtils2.parseDate(dateInString, "yyyy-MM-dd HH:mm");
        }
        if (dateInString.length() == 13 && dateInString.contains("-")) {
            return DateUtils2.parseDate(dateInString, "yyyy-MM-dd HH");
        }
        if (dateInString.length() == 10 && dateInString.contains("-")) {
            return DateUtils2.parseDate(dateInString, "yyyy-MM-dd");
        }
        if (dateInString.length() == 7 && dateInString.contains("-")) {
            return DateUtils2.parseDate(dateInString, "yyyy-MM");
        }
        // Length 5 is tried with a dash before a colon. Five-character text containing a dash is
        // read as month-day; one with only a colon is read as hour-minute.
        if (dateInString.length() == 5 && dateInString.contains("-")) {
            return DateUtils2.parseDate(dateInString, "MM-dd");
        }
        if (dateInString.length() == 11 && dateInString.contains("-")) {
            return DateUtils2.parseDate(dateInString, "MM-dd HH:mm");
        }
        if (dateInString.length() == 8 && dateInString.contains(":")) {
            return DateUtils2.parseDate(dateInString, "HH:mm:ss");
        }
        if (dateInString.length() == 5 && dateInString.contains(":")) {
            return DateUtils2.parseDate(dateInString, "HH:mm");
        }
        return 0;
    }
}
