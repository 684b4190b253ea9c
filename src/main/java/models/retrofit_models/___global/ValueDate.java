/*
 * Holds a current date and a list of value dates read from JSON, both as text.
 */
package models.retrofit_models.___global;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@Keep
public class ValueDate {
    @Expose
    @SerializedName("currentDate")
    private String currentDate;

    @Expose
    @SerializedName("valueDates")
    private List<String> valueDates;

    public String getCurrentDate() {
        return currentDate;
    }

    /**
     * A missing list yields a fresh empty ArrayList that is not stored, so items added to it are
     * lost and each call returns a new one; use setValueDates to keep a list.
     */
    public List<String> getValueDates() {
        if (valueDates == null) {
            return new ArrayList<>();
        }
        return valueDates;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    public void setValueDates(List<String> valueDates) {
        this.valueDates = valueDates;
    }
}
