/*
 * Keeps a list of strings and a list of flags side by side, both starting empty; nothing here ties
 * their lengths together, so callers keep index i of each list in step.
 */
package models;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class ValueState {

    private List<String> values = new ArrayList<>();
    private List<Boolean> states = new ArrayList<>();

    public List<Boolean> getStates() {
        return states;
    }

    public List<String> getValues() {
        return values;
    }

    public void setStates(List<Boolean> states) {
        this.states = states;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }
}
