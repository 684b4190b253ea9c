/*
 * Splits first-page loading from next-page loading: showLoading and showServices serve the whole
 * list, while the next-page pair and addRows serve appended rows.
 */
package interfaces;

import java.util.List;
import models.tsp_aggregators.TSPBaseModel;
import models.tsp_aggregators.TSPList;

/**
 * The paged list of aggregator services.
 */
public interface OnListListener {
    void showLoading();

    void hideLoading();

    void showNextPageLoading();

    void hideNextPageLoading();

    void showServices(TSPList list);

    void addRows(List<TSPBaseModel> rows);

    void showError(String message);
}
