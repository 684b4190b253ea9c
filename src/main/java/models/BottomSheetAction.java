// An action of the bottom sheet's list: its id and its title.
package models;

import androidx.annotation.Keep;

@Keep
public class BottomSheetAction {

    private int id;
    private String title;

    public BottomSheetAction(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
