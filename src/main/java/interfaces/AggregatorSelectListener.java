package interfaces;

/**
 * Told which aggregator category (id and code) was picked in the category list.
 */
public interface AggregatorSelectListener {
    void onAggregatorSelected(String id, String code);
}
