// A currency of the rates settings list: its code and whether its rate is shown.
package models;

import androidx.annotation.Keep;

@Keep
public class CurrencyItem {

    private String name;
    private boolean checked;

    public CurrencyItem(String name, boolean checked) {
        this.name = name;
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }
}
