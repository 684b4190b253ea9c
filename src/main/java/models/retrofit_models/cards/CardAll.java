// Gson model of the list of cards (IRetrofitService.getCards).
package models.retrofit_models.cards;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@Keep
public class CardAll {

    /**
     * getRows never returns null: a missing or null "rows" becomes an empty ArrayList stored in
     * the field, so later calls return that same list and anything added to it stays.
     */
    @SerializedName("rows")
    @Expose
    private List<Row> rows;
    /**
     * Primitive, so it reads false when the key is absent.
     */
    @SerializedName("showAll")
    @Expose
    private boolean showAll;

    public List<Row> getRows() {
        if (rows == null) rows = new ArrayList<>();
        return rows;
    }

    public boolean getShowAll() {
        return showAll;
    }
}
