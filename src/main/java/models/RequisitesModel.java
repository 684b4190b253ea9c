// One row of a product's requisites list: a label, a value, a colour (-1: the usual one) and whether it can be renamed.
package models;

import androidx.annotation.Keep;

@Keep
public class RequisitesModel {

    private String label;
    private String value;
    private int color = -1;
    private boolean canBeRedacted;

    public RequisitesModel(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public RequisitesModel(String label, String value, int color) {
        this.label = label;
        this.value = value;
        this.color = color;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getColor() {
        return color;
    }

    public boolean isCanBeRedacted() {
        return canBeRedacted;
    }

    public void setCanBeRedacted() {
        this.canBeRedacted = true;
    }
}
