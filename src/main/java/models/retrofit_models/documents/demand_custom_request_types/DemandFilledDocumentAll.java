/*
 * Wraps a filled demand document from JSON: the Document itself, the accountant and director as
 * CompanyPerson, file attributes, and an actions map. Each actions key leads to an inner map whose
 * values are lists of strings. The getters for actions, accountant, director and fileAttributes
 * never return null, because they create and store an empty object when the field is null.
 * getDocument returns the parsed Document, or null.
 */
package models.retrofit_models.documents.demand_custom_request_types;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import models.retrofit_models.___global.CompanyPerson;
import models.retrofit_models.___global.FileAttribute;

@Keep
public class DemandFilledDocumentAll {

    /**
     * Starts as an empty LinkedHashMap, which keeps insertion order, so a new object already holds
     * a map; the null check in getActions is still needed because setActions can store null.
     */
    @Expose
    @SerializedName("actions")
    private Map<String, Map<String, List<String>>> actions = new LinkedHashMap<>();
    @Expose
    @SerializedName("accountant")
    private CompanyPerson accountant;
    @Expose
    @SerializedName("director")
    private CompanyPerson director;
    @Expose
    @SerializedName("document")
    private Document document;
    @Expose
    @SerializedName("fileAttributes")
    private List<FileAttribute> fileAttributes = new ArrayList<>();

    public CompanyPerson getAccountant() {
        if (accountant == null) {
            accountant = new CompanyPerson();
        }
        return accountant;
    }

    public Map<String, Map<String, List<String>>> getActions() {
        if (actions == null) {
            actions = new LinkedHashMap<>();
        }
        return actions;
    }

    public CompanyPerson getDirector() {
        if (director == null) {
            director = new CompanyPerson();
        }
        return director;
    }

    /**
     * Has no lazy default: it returns null when the document key was absent, so callers must check
     * before calling Document getters.
     */
    public Document getDocument() {
        return document;
    }

    public List<FileAttribute> getFileAttributes() {
        if (fileAttributes == null) {
            fileAttributes = new ArrayList<>();
        }
        return fileAttributes;
    }

    public void setAccountant(CompanyPerson accountant) {
        this.accountant = accountant;
    }

    public void setActions(Map<String, Map<String, List<String>>> actions) {
        this.actions = actions;
    }

    public void setDirector(CompanyPerson director) {
        this.director = director;
    }

    public void setDocument(Document document) {
        this.document = document;
    }

    public void setFileAttributes(List<FileAttribute> fileAttributes) {
        this.fileAttributes = fileAttributes;
    }

}
