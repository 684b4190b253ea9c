/*
 * Keeps one eagerly created, shared list of RatesAll entries, which starts empty; setRates
 * replaces the list object and getRates returns it as stored.
 */
package data_managers;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.rates.RatesAll;

//store info about rates
public class RatesHolder {

    private static RatesHolder instance = new RatesHolder();
    public static RatesHolder getInstance(){
        return instance;
    }
    private RatesHolder(){}

    private List<RatesAll> rates = new ArrayList<>();

    public List<RatesAll> getRates() {
        return rates;
    }

    public void setRates(List<RatesAll> rates) {
        this.rates = rates;
    }
}
