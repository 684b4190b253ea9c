/*
 * Wraps a paged customer response: the "rows" array becomes the customer list, alongside a total.
 * Both getters replace a null field with an empty list or a new Total and keep it, so callers
 * never see null.
 */
package models.retrofit_models.organizations_personal;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.___global.Customer;
import mvvm.entities.Total;

@Keep
public class OrganizationsAll {
    @SerializedName("rows")
    private List<Customer> customers = null;
    @SerializedName("total")
    @Expose
    private Total total;


    public List<Customer> getCustomers() {
        if (customers == null) {
            customers = new ArrayList<>();
        }
        return customers;
    }

    public Total getTotal() {

        if(total == null)
            total = new Total();
        return total;

    }

    public void setCustomers(List<Customer> customers) {
        this.customers = customers;
    }

    public void setTotal(Total total) {
        this.total = total;
    }
}
