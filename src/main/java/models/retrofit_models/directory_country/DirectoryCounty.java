/*
 * Wraps one response of the country directory: the "rows" array fills the CountriesAll list and
 * "total" fills a Total. With no setters, values arrive only through Gson's reflection.
 */
package models.retrofit_models.directory_country;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import mvvm.entities.Total;

@Keep
public class DirectoryCounty {

    @Expose
    @SerializedName("rows")
    private List<CountriesAll> countriesAll;
    @Expose
    @SerializedName("total")
    private Total total;

    /**
     * Stores an empty list on first access, so callers never get null.
     */
    public List<CountriesAll> getCountriesAll() {
        if (countriesAll == null){
            this.countriesAll = new ArrayList<>();
        }
        return countriesAll;
    }

    public Total getTotal() {
        if (total == null){
            total = new Total();
        }
        return total;
    }
}
