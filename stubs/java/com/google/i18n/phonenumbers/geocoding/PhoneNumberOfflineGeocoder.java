/*
 * Stand-in for libphonenumber's geocoder (com.googlecode.libphonenumber:geocoder), which the Maven
 * registry here does not serve: the members the app calls. It knows no finer areas than the
 * number's region, so a number is described by its country's name in the given language.
 */
package com.google.i18n.phonenumbers.geocoding;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.Locale;

public class PhoneNumberOfflineGeocoder {
    private static final PhoneNumberOfflineGeocoder INSTANCE = new PhoneNumberOfflineGeocoder();

    public static PhoneNumberOfflineGeocoder getInstance() {
        return INSTANCE;
    }

    /** The region's name, or "" for a number that is not valid. */
    public String getDescriptionForNumber(Phonenumber.PhoneNumber number, Locale language) {
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        if (!util.isValidNumber(number)) {
            return "";
        }
        String region = util.getRegionCodeForNumber(number);
        if (region == null || "ZZ".equals(region)) {
            return "";
        }
        return new Locale("", region).getDisplayCountry(language);
    }
}
