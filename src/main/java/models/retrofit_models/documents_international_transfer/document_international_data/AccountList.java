/*
 * Models one account entry of a counterparty as Gson maps it. It holds string identifiers such as
 * iban and agentIban, a Bank object, nested Agent, InternationalAgent and InternationalBank
 * objects, and flat string triples for the international bank and agent. The three nested-object
 * getters create an empty object on first access when the value is missing, so callers can chain
 * into them. getBank has no such default and may return null. Counterparties holds a list of
 * these.
 */
package models.retrofit_models.documents_international_transfer.document_international_data;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import models.retrofit_models.___global.Bank;

@Keep
public class AccountList {

    @Expose
    @SerializedName("agent")
    private Agent agent;

    @Expose
    @SerializedName("agentIban")
    private String agentIban;

    @Expose
    @SerializedName("bank")
    private Bank bank;

    @Expose
    @SerializedName("counterpartyId")
    private String counterpartyId;

    /**
     * deleted is a boxed Boolean with three states: true, false, and null when the key is absent.
     * Unboxing a null into boolean throws NullPointerException.
     */
    @Expose
    @SerializedName("deleted")
    private Boolean deleted;

    @Expose
    @SerializedName("iban")
    private String iban;

    /**
     * id is an Integer here while counterpartyId is a String, so comparing the two needs a
     * conversion.
     */
    @Expose
    @SerializedName("id")
    private Integer id;

    /**
     * The nested internationalAgent object and the flat internationalAgent* strings below are
     * separate fields. The code keeps no link between them, so setting one does not update the
     * other.
     */
    @Expose
    @SerializedName("internationalAgent")
    private InternationalAgent internationalAgent;

    @Expose
    @SerializedName("internationalAgentAccount")
    private String internationalAgentAccount;

    @Expose
    @SerializedName("internationalAgentAddress")
    private String internationalAgentAddress;

    @Expose
    @SerializedName("internationalAgentCity")
    private String internationalAgentCity;

    @Expose
    @SerializedName("internationalBank")
    private InternationalBank internationalBank;

    @Expose
    @SerializedName("internationalBankAccount")
    private String internationalBankAccount;

    @Expose
    @SerializedName("internationalBankAddress")
    private String internationalBankAddress;

    @Expose
    @SerializedName("internationalBankCity")
    private String internationalBankCity;

    @Expose
    @SerializedName("iso")
    private String iso;

    /**
     * A missing agent is replaced with a new empty Agent that is stored, so repeated calls return
     * the same instance and changes to it stay in this entry.
     */
    public Agent getAgent() {
        if (this.agent == null) {
            this.agent = new Agent();
        }
        return this.agent;
    }

    public String getAgentIban() {
        return this.agentIban;
    }

    /**
     * Unlike the agent getters, getBank returns null when the bank key was absent.
     */
    public Bank getBank() {
        return this.bank;
    }

    public String getCounterpartyId() {
        return this.counterpartyId;
    }

    public Boolean getDeleted() {
        return this.deleted;
    }

    public String getIban() {
        return this.iban;
    }

    public Integer getId() {
        return this.id;
    }

    public InternationalAgent getInternationalAgent() {
        if (this.internationalAgent == null) {
            this.internationalAgent = new InternationalAgent();
        }
        return this.internationalAgent;
    }

    public String getInternationalAgentAccount() {
        return this.internationalAgentAccount;
    }

    public String getInternationalAgentAddress() {
        return this.internationalAgentAddress;
    }

    public String getInternationalAgentCity() {
        return this.internationalAgentCity;
    }

    /**
     * Uses the same lazy default as getAgent, here with an empty InternationalBank.
     */
    public InternationalBank getInternationalBank() {
        if (this.internationalBank == null) {
            this.internationalBank = new InternationalBank();
        }
        return this.internationalBank;
    }

    public String getInternationalBankAccount() {
        return this.internationalBankAccount;
    }

    public String getInternationalBankAddress() {
        return this.internationalBankAddress;
    }

    public String getInternationalBankCity() {
        return this.internationalBankCity;
    }

    public String getIso() {
        return this.iso;
    }

    public void setAgent(Agent agent) {
        this.agent = agent;
    }

    public void setAgentIban(String agentIban) {
        this.agentIban = agentIban;
    }

    public void setBank(Bank bank) {
        this.bank = bank;
    }

    public void setCounterpartyId(String counterpartyId) {
        this.counterpartyId = counterpartyId;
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

    public void setInternationalAgent(InternationalAgent internationalAgent) {
        this.internationalAgent = internationalAgent;
    }

    public void setInternationalAgentAccount(String internationalAgentAccount) {
        this.internationalAgentAccount = internationalAgentAccount;
    }

    public void setInternationalAgentAddress(String internationalAgentAddress) {
        this.internationalAgentAddress = internationalAgentAddress;
    }

    public void setInternationalAgentCity(String internationalAgentCity) {
        this.internationalAgentCity = internationalAgentCity;
    }

    /**
     * Passing null is allowed; the next getInternationalBank call then builds a fresh empty object
     * in its place.
     */
    public void setInternationalBank(InternationalBank internationalBank) {
        this.internationalBank = internationalBank;
    }

    public void setInternationalBankAccount(String internationalBankAccount) {
        this.internationalBankAccount = internationalBankAccount;
    }

    public void setInternationalBankAddress(String internationalBankAddress) {
        this.internationalBankAddress = internationalBankAddress;
    }

    public void setInternationalBankCity(String internationalBankCity) {
        this.internationalBankCity = internationalBankCity;
    }

    public void setIso(String iso) {
        this.iso = iso;
    }
}
