/*
 * Row model for a currency rate table: each instance has a display name, an optional base name and
 * eight rate strings in buy/sell pairs for nbk, non-cash, cash and cross rates. Three constructors
 * fill different subsets and leave the rest null until a setter is called. Every value is kept as
 * text and is not parsed as a number here.
 */
package models;

import androidx.annotation.Keep;

@Keep
public class RateItem {

    /**
     * Display label; the nine-argument constructor builds it by putting "KZT - " in front of the
     * currency name.
     */
    private String ratesName;
    private String baseRatesName;

    private String nbkBuy;
    private String nbkSell;
    private String nonCashBuy;
    private String nonCashSell;
    private String cashBuy;
    private String cashSell;
    private String crossBuy;
    private String crossSell;


    /**
     * Creates a row with only a name; the base name and all eight rates stay null.
     */
    public RateItem(String ratesName) {
        this.ratesName = ratesName;
    }

    /**
     * Adds a base name but still leaves all eight rate strings null.
     */
    public RateItem(String ratesName, String baseRatesName) {
        this.ratesName = ratesName;
        this.baseRatesName = baseRatesName;
    }


    /**
     * Takes the currency name rather than the full label: for currencyName "USD" the stored
     * ratesName is "KZT - USD". baseRatesName stays null here.
     */
    public RateItem(String currencyName, String nbkBuy, String nbkSell, String nonCashBuy, String nonCashSell, String cashBuy, String cashSell, String crossBuy, String crossSell) {
        this.ratesName = "KZT - " + currencyName;
        this.nbkBuy = nbkBuy;
        this.nbkSell = nbkSell;
        this.nonCashBuy = nonCashBuy;
        this.nonCashSell = nonCashSell;
        this.cashBuy = cashBuy;
        this.cashSell = cashSell;
        this.crossBuy = crossBuy;
        this.crossSell = crossSell;
    }


    public String getBaseRatesName() {
        return baseRatesName;
    }

    public String getCashBuy() {
        return cashBuy;
    }

    public String getCashSell() {
        return cashSell;
    }

    public String getCrossBuy() {
        return crossBuy;
    }

    public String getCrossSell() {
        return crossSell;
    }

    public String getNbkBuy() {
        return nbkBuy;
    }

    public String getNbkSell() {
        return nbkSell;
    }

    public String getNonCashBuy() {
        return nonCashBuy;
    }

    public String getNonCashSell() {
        return nonCashSell;
    }

    public String getRatesName() {
        return ratesName;
    }

    public void setBaseRatesName(String baseRatesName) {
        this.baseRatesName = baseRatesName;
    }

    public void setCashBuy(String cashBuy) {
        this.cashBuy = cashBuy;
    }

    public void setCashSell(String cashSell) {
        this.cashSell = cashSell;
    }

    public void setCrossBuy(String crossBuy) {
        this.crossBuy = crossBuy;
    }

    public void setCrossSell(String crossSell) {
        this.crossSell = crossSell;
    }

    public void setNbkBuy(String nbkBuy) {
        this.nbkBuy = nbkBuy;
    }

    public void setNbkSell(String nbkSell) {
        this.nbkSell = nbkSell;
    }

    public void setNonCashBuy(String nonCashBuy) {
        this.nonCashBuy = nonCashBuy;
    }

    public void setNonCashSell(String nonCashSell) {
        this.nonCashSell = nonCashSell;
    }

    public void setRatesName(String ratesName) {
        this.ratesName = ratesName;
    }
}
