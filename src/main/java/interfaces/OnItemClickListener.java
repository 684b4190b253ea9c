package interfaces;

import android.view.View;
import models.tsp_aggregators.TSPBaseModel;

/**
 * Told a click on the menu arrow of an aggregator service.
 */
public interface OnItemClickListener {
    void onItemClick(View view, Integer id, TSPBaseModel model);
}
