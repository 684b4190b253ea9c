/*
 * Gson maps the top-level configuration payload onto this holder, which keeps the document rules,
 * the settings and the constants object in separate fields that callers reach through plain
 * getters and setters. @Keep stops code shrinking from removing or renaming the class, and
 * reflection-based parsing depends on those names.
 */
package models.retrofit_models.config;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import models.retrofit_models.Settings;
import models.retrofit_models.___global.PreaAutorizationConstants;

@Keep
public class Config {
    @SerializedName("documents")
    @Expose
    private Documents documents;
    @SerializedName("settings")
    @Expose
    private Settings settings;
    @SerializedName("constants")
    @Expose
    private PreaAutorizationConstants constants;

    public Documents getDocuments() {
        return documents;
    }

    public void setDocuments(Documents documents) {
        this.documents = documents;
    }

    public Settings getSettings() {
        return settings;
    }

    public void setSettings(Settings settings) {
        this.settings = settings;
    }

    public PreaAutorizationConstants getConstants() {
        return constants;
    }

    public void setConstants(PreaAutorizationConstants constants) {
        this.constants = constants;
    }
}
