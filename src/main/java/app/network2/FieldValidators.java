/*
 * Validation helpers for account numbers, IINs, dates, codes and text lengths. The IBAN validators
 * return error text built from LocalizationData messages, empty when valid. The other helpers
 * return a boolean, and some also put the message on the given input field. Both IBAN checks share
 * toNumericString and mod97 to run the ISO 13616 mod-97 checksum, which a valid IBAN passes with
 * remainder 1.
 */
package app.network2;

import com.google.android.material.textfield.TextInputLayout;

import custom.EditTextWrapperText;

import data_managers.LocalizationData;

import interfaces.EditableField;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import models.LocalizationFromServer;

public class FieldValidators {


    /**
     * Stops at the first failed rule, in this order: allowed characters, exactly 20 characters, KZ
     * prefix, checksum. Spaces are removed and letters upper-cased first, so lower case with
     * spaces is accepted. An empty result means valid, and every error except the mandatory-field
     * one ends with a newline.
     */
    public static String validateKzIban(String iban){
        String result="";
        LocalizationFromServer localizationFromServer = LocalizationData.getInstance().getLocalization();

        if(iban == null || iban.isEmpty()){

            result = localizationFromServer.getMobileMandatoryField();

        }
        else {

            iban = iban.replace(" ","");
            iban = iban.toUpperCase();

            if(!iban.matches("^[a-zA-Z0-9]+$")){
                return String.format("%s\n", localizationFromServer.getMobileIncorrectSymbols());
            }
            if(iban.length() != 20) {
                return String.format(localizationFromServer.getMobileRequiredLength(),20) + "\n";
            }
            // Taking two characters is safe here because the length is already known to be 20.
            if(!iban.substring(0,2).equals("KZ")) {
                return String.format("%s\n", localizationFromServer.getMobileAccountNoKzPrefiz());
            }

            if (mod97(toNumericString(iban)) != 1) {
                result += String.format("%s\n", localizationFromServer.getInvalidAccountNumber());
            }
        }

        return result;
    }

    /**
     * Unlike validateKzIban, this collects every failing rule into one text. For example, a
     * 40-character string containing a dash gets both the symbols message and the length message.
     */
    public static String validateIban(String iban){
        String result="";
        LocalizationFromServer localizationFromServer = LocalizationData.getInstance().getLocalization();

        if(iban == null || iban.isEmpty()){

            result = localizationFromServer.getMobileMandatoryField();

        }
        else {

            iban = iban.replace(" ","");
            iban = iban.toUpperCase();

            if(!iban.matches("^[a-zA-Z0-9]+$")){
                result+= String.format("%s\n", localizationFromServer.getMobileIncorrectSymbols());
            }
            if(iban.length() > 34) {
                result += " " + String.format(localizationFromServer.getMobileMaxLengthInSymbols(),34) + "\n";
            }

            // The pattern guard keeps characters outside 0-9 and A-Z away from toNumericString. A
            // length under 4 is reported as bad format before substring(4) could be reached.
            if (iban.matches("^[A-Z0-9]+$") && (iban.length() < 4 || mod97(toNumericString(iban)) != 1)) {
                result += String.format("%s\n", localizationFromServer.getMobileIncorrectFormat());
            }
        }

        return result;
    }

    // 12-digit IIN check digit: weighted sum mod 11, second weight set when the result is 10
    public static boolean validateIin(String iin) {
        int length = iin.length();
        if (length != 12 ) {
            return false;
        }
        int[] fweight = new int[]{1,2,3,4,5,6,7,8,9,10,11};
        int[] sweight = new int[]{3,4,5,6,7,8,9,10,11,1,2};
        int sum = 0;
        int contrSum = 0;
        for (int i = 0; i < 11; i++) {
            sum += fweight[i] * (int)iin.charAt(i);
        }
        contrSum = sum % 11;
        sum = 0;
        if (contrSum == 10) {
            for (int i = 0; i < 11; i++) {
                sum += sweight[i] * (int)iin.charAt(i);
            }
            contrSum = sum % 11;
        }
        // contrSum is compared as text with the last character. A second-pass value of 10 gives
        // "10", which can never match a single character, so that IIN is rejected.
        return String.valueOf(contrSum).equals(String.valueOf(iin.charAt(11)));
    }




    /**
     * True when date1 is the same day as or earlier than date2, both in dd.MM.yyyy form. False
     * when either string fails to parse.
     */
    public static boolean isDateOnOrBefore(String date1, String date2) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
        Date toDate = new Date();
        Date d1 , d2;
        try {
            d1 = sdf.parse(date1);
            d2 = sdf.parse(date2);
            d1.after(d2);
        }
        catch (ParseException e){
            return false;
        }
        return !d1.after(d2);

    }

    /**
     * Applies the same rule as isDateOnOrBefore.
     */
    public static boolean isDateNotLater(String date1, String date2) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
        Date d1 , d2;
        try {
            d1 = sdf.parse(date1);
            d2 = sdf.parse(date2);
            d1.after(d2);
        }
        catch (ParseException e){
            return false;
        }
        return !d1.after(d2);

    }

    /**
     * When stockInTfi is set, any non-null code passes without touching the layout. Otherwise the
     * code must be two characters, a 1 or 2 followed by a digit or A. For example, "1A" and "20"
     * pass, "3A" gets the format error, and "123" gets the length error.
     */
    public static boolean validateCodeField(String code, TextInputLayout textInputLayout, boolean stockInTfi) {
        LocalizationFromServer localizationFromServer = LocalizationData.getInstance().getLocalization();
        if(code == null){
            return false;
        }
        if(!stockInTfi){
            if(code.length() == 2) {
                if(String.valueOf(code.charAt(0)).matches("^[1-2]+$")&&
                String.valueOf(code.charAt(1)).matches("^[A0-9]+$")) {
                    textInputLayout.setError(null);
                    return true;
                }
                else {
                    textInputLayout.setError(localizationFromServer.getMobileIncorrectFormat());
                    return false;
                }
            }
            else{
                textInputLayout.setError(String.format(localizationFromServer.getMobileRequiredLength(),2));
                return false;
            }
        } else {
            return true;
        }

    }


    /**
     * Clears the field's error first, so a passing value removes a stale message. An empty
     * optional value passes; otherwise, for example, "ab" with length 3 fails and shows the
     * required-length message.
     */
    public static boolean validateMinLength(String string, EditableField textWatcher, int length, boolean isOptional) {
        textWatcher.setError(null);
        if (isOptional) {
            if(string.isEmpty()){
                return true;
            }
        }

        if (string.length() < length) {
            textWatcher.setError(String.format(LocalizationData.getInstance().getLocalization().getMobileRequiredLength(), length));
            return false;
        }

        return true;
    }

    // Moves the first four characters to the end and replaces each character by its base-36 value
    private static String toNumericString(String iban) {
        iban = iban.toUpperCase();
        // Example: "AB12" has nothing after its first four characters, so it stays "AB12" and maps
        // to "10", "11", "1", "2", giving "101112".
        iban = iban.substring(4) + iban.substring(0, 4);
        String numericString = "" ;
        for(int i = 0; i < iban.length(); i++){
            numericString += "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".indexOf(iban.charAt(i));
        };
        return numericString;
    }

    // Remainder modulo 97 of a long decimal string, reduced in blocks of up to nine digits
    private static int mod97(String iban) {


        // Example: "1234567890" takes block "123456789", and 123456789 % 97 = 39, leaving "390".
        // Then 390 % 97 = 2, leaving "2", which ends the loop and returns 2. Nine-digit blocks
        // keep each parse within int range.
        while (iban.length() > 2){
            String block = iban.substring(0, iban.length() < 9 ? iban.length() : 9);
            iban = Integer.parseInt(block, 10) % 97 + iban.substring(block.length());
        }

        return Integer.parseInt(iban, 10) % 97;
    }



    public static boolean validateCardNumber(EditTextWrapperText textWrapper){
        if(PhoneMaskWatcher.stripFormatting(textWrapper.getText()).length() != 10){
            textWrapper.setError(LocalizationSelector.getPreLocalization().getMobileCardNumberInvalid());
            return false;
        }
        return true;
    }
}
