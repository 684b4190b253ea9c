// The blocked (not yet processed) transactions of a card: the rows of the answer.
package models.retrofit_models.cards_history;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class CardHistory {

    @Expose
    @SerializedName("rows")
    private List<Row> rows;

    public List<Row> getRows() {
        return rows;
    }
}
