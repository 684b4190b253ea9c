/*
 * Gson-only description of one input field; it has no constructor or accessors, so its private
 * members are reached only through reflection.
 */
package models.tsp_aggregators.fields_by_service;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class FieldsItem {
    @SerializedName("code")
    @Expose
    private String code;

    /**
     * Unlike in Row, id and index are primitive ints, so a missing key leaves 0, and a missing
     * isRequired leaves false.
     */
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("hint")
    @Expose
    private String hint;

    @SerializedName("regex")
    @Expose
    private String regex;

    @SerializedName("isRequired")
    @Expose
    private boolean isRequired;

    @SerializedName("type")
    @Expose
    private String type;

    /**
     * dictionary, minValue and mask are Object, so Gson fills them with whatever generic value
     * matches the JSON shape: a string, number, boolean, map or list.
     */
    @SerializedName("dictionary")
    @Expose
    private Object dictionary;

    @SerializedName("index")
    @Expose
    private int index;

    @SerializedName("externalId")
    @Expose
    private String externalId;

    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;

    @SerializedName("maxValue")
    @Expose
    private String maxValue;

    @SerializedName("minValue")
    @Expose
    private Object minValue;

    @SerializedName("prevValue")
    @Expose
    private String prevValue;

    @SerializedName("mask")
    @Expose
    private Object mask;

    @SerializedName("serviceFieldId")
    @Expose
    private String serviceFieldId;
}
