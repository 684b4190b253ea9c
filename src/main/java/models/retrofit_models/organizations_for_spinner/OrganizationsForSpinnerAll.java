/*
 * Holds a Gson-parsed response with an auth person, a next-update value, factor and privilege
 * collections, a person map, and info and link text. Its collection getters never return null:
 * each one replaces a null field with an empty collection on first access and stores it, so later
 * calls return that same instance and items a caller adds stay in the object.
 */
package models.retrofit_models.organizations_for_spinner;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

@Keep
public class OrganizationsForSpinnerAll {

    @SerializedName("currentAuthPerson")
    @Expose
    private String currentAuthPerson;

    /**
     * Primitive long, so a missing key leaves it at 0.
     */
    @SerializedName("nextUpdate")
    @Expose
    private long nextUpdate;

    @SerializedName("addfactors")
    @Expose
    private List<String> addFactors;

    @SerializedName("info")
    @Expose
    private String info;

    private HashMap<String,String> persons;

    /**
     * A HashSet, so repeated entries in the JSON array collapse into one and their order is not
     * kept.
     */
    @SerializedName("privileges")
    @Expose
    private HashSet<String> privileges;

    @SerializedName("quickLinks")
    @Expose
    private String quickLinks;


    public List<String> getAddFactors() {
        if (addFactors == null)
            addFactors = new ArrayList<>();
        return addFactors;
    }



    public String getCurrentAuthPerson() {
        return currentAuthPerson;
    }

    public String getInfo() {
        return info;
    }

    public long getNextUpdate() {
        return nextUpdate;
    }

    public HashMap<String, String> getPersons() {
        if (persons == null)
            persons = new HashMap<>();
        return persons;
    }

    public HashSet<String> getPrivileges() {
        if (privileges == null)
            privileges = new HashSet<>();
        return privileges;
    }

    public String getQuickLinks() {
        return quickLinks;
    }

    public void setAddFactors(List<String> addFactors) {
        this.addFactors = addFactors;
    }

    public void setCurrentAuthPerson(String currentAuthPerson) {
        this.currentAuthPerson = currentAuthPerson;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setNextUpdate(long nextUpdate) {
        this.nextUpdate = nextUpdate;
    }

    public void setPersons(HashMap<String, String> persons) {
        this.persons = persons;
    }

    public void setPrivileges(HashSet<String> privileges) {
        this.privileges = privileges;
    }

    public void setQuickLinks(String quickLinks) {
        this.quickLinks = quickLinks;
    }
}
