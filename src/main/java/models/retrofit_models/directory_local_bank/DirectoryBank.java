/*
 * Wraps a page of bank directory results. The JSON "rows" array becomes a list of BanksLocalAll
 * and "total" becomes a Total. With no setters, both come only from deserialization, and each
 * getter creates and keeps an empty value instead of returning null.
 */
package models.retrofit_models.directory_local_bank;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import mvvm.entities.Total;

@Keep()
public class DirectoryBank {
    @Expose
    @SerializedName("rows")
    private List<BanksLocalAll> banksLocalAll = null;

    public List<BanksLocalAll> getBanksLocalAll() {

        if(banksLocalAll == null) {
            banksLocalAll = new ArrayList<>(  );
        }

        return banksLocalAll;
    }

    public Total getTotal() {

        if(total == null) {
            total = new Total();
        }
        return total;
    }

    @Expose
    @SerializedName("total")
    private Total total;


}
