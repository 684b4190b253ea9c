/*
 * Stores per-user data in one eagerly created instance: person details, certificate, documents in
 * work and last login. It also holds the organizations as a map from id to name, along with a main
 * id and name. setOrganizationMainName fills the main id, main name and full map together from one
 * spinner response.
 */
package data_managers;

import androidx.annotation.Keep;

import java.util.HashMap;

import models.retrofit_models.DocumentsInWork;
import models.retrofit_models.organization_default.CertificateMain;
import models.retrofit_models.organizations_for_spinner.OrganizationsForSpinnerAll;
import models.retrofit_models.personal_information.PersonMain;

/**
 * Keeps the class from being removed or renamed when the build shrinks code.
 */
@Keep
public class PersonalData {
    private static PersonalData ourInstance = new PersonalData();

    private PersonMain personMain;
    private CertificateMain certificateMain;
    private DocumentsInWork documentsInWork;
    private String organizationMainId;
    private String organizationMainName;
    private HashMap<String, String> organizationsAll = new HashMap<>();
    public String lastLogin;

    public static PersonalData getInstance() {
        return ourInstance;
    }

    public CertificateMain getCertificateMain() {
        return certificateMain;
    }

    public DocumentsInWork getDocumentsInWork() {
        return documentsInWork;
    }

    /**
     * Returns the first key whose value equals name, or an empty string if none does. With
     * repeated names, the key returned depends on HashMap iteration order. A null value met in the
     * map throws a NullPointerException.
     */
    public String getOrganizationIdByName(String name) {
        for (String key : organizationsAll.keySet()) {
            if (organizationsAll.get(key).equals(name))
                return key;
        }
        return "";
    }

    public String getLastLogin() {
        return lastLogin;
    }

    public String getOrganizationMainId() {
        return organizationMainId;
    }

    public String getOrganizationMainName() {
        return organizationMainName;
    }

    public HashMap<String, String> getOrganizationsAll() {
        return organizationsAll;
    }

    public PersonMain getPersonMain() {
        return personMain;
    }

    public void setCertificateMain(CertificateMain certificateMain) {
        this.certificateMain = certificateMain;
    }

    public void setDocumentsInWork(DocumentsInWork documentsInWork) {
        this.documentsInWork = documentsInWork;
    }

    public void setLastLogin(String lastLogin) {
        this.lastLogin = lastLogin;
    }

    public void setOrganizationMainId(String organizationMainId) {
        this.organizationMainId = organizationMainId;
    }

    /**
     * The main id must be set first because the name is looked up by it. An id absent from the
     * persons map leaves the main name null.
     */
    public void setOrganizationMainName(OrganizationsForSpinnerAll organizations) {
        this.organizationMainId = organizations.getCurrentAuthPerson();
        this.organizationMainName = organizations.getPersons().get(organizationMainId);
        this.organizationsAll = organizations.getPersons();
    }

    public void setOrganizationsAll(HashMap<String, String> organizationsAll) {
        this.organizationsAll = organizationsAll;
    }

    public void setPersonMain(PersonMain personMain) {
        this.personMain = personMain;
    }

    private PersonalData() {

    }
}
