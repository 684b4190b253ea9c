/*
 * Holds one account entry of a counterparty as Gson binds it from JSON, with each field filled
 * from the key named in its SerializedName annotation. Only getBank substitutes a value for a
 * missing key. It creates an empty Bank and stores it, so callers can chain into the bank without
 * a null check. Every other getter returns null when its key was absent.
 */
package models.retrofit_models.documents.document_order_data_set;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import models.retrofit_models.___global.Bank;
import models.retrofit_models.documents_international_transfer.document_international_data.InternationalBank;

/**
 * Keep stops code shrinking from removing or renaming the fields, which Gson finds by reflection.
 */
@Keep
public class AccountList {
    @SerializedName("agent")
    @Expose
    private String agent;
    @SerializedName("agentIban")
    @Expose
    private String agentIban;
    @SerializedName("bank")
    @Expose
    private Bank bank;
    /**
     * This is a Boolean wrapper rather than a boolean, so an absent key stays null, and unboxing
     * it in a condition would throw a NullPointerException.
     */
    @SerializedName("deleted")
    @Expose
    private Boolean deleted;
    @SerializedName("iban")
    @Expose
    private String iban;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("internationalAgent")
    @Expose
    private String internationalAgent;
    @SerializedName("internationalBank")
    @Expose
    private InternationalBank internationalBank;
    @SerializedName("iso")
    @Expose
    private String iso;

    public String getAgent() {
        return agent;
    }

    public String getAgentIban() {
        return agentIban;
    }

    public Bank getBank() {
        // The new Bank is written back into the field, so repeated calls return the same instance,
        // and a later serialization of this object writes an empty bank object instead of leaving
        // the key out.
        if (bank == null) bank = new Bank();
        return bank;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public String getIban() {
        return iban;
    }

    public Integer getId() {
        return id;
    }

    public String getInternationalAgent() {
        return internationalAgent;
    }

    public InternationalBank getInternationalBank() {
        return internationalBank;
    }

    public String getIso() {
        return iso;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public void setAgentIban(String agentIban) {
        this.agentIban = agentIban;
    }

    public void setBank(Bank bank) {
        this.bank = bank;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public void setIban(String iban) {
        this.iban = iban;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInternationalAgent(String internationalAgent) {
        this.internationalAgent = internationalAgent;
    }

    public void setInternationalBank(InternationalBank internationalBank) {
        this.internationalBank = internationalBank;
    }

    public void setIso(String iso) {
        this.iso = iso;
    }
}
