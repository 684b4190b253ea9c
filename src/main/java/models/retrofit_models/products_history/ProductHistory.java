// One page of a product's history (account or card transactions, credit schedule): the rows of the page.
package models.retrofit_models.products_history;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class ProductHistory {

    @Expose
    @SerializedName("rows")
    private List<Row> rows;

    public List<Row> getRows() {
        return rows;
    }
}
