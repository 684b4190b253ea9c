/*
 * Receives taps from FavouriteAdapter holders, with the row's adapter position.
 */
package app.documents.favourite;

import android.view.View;

public interface FavouriteCallback {
    void onRowClick(int pos);
    void onDetailsClick(View view, int pos);
}
