/*
 * Groups a flat list of CategoryAll records by category name and shows them in an expandable list
 * whose groups open or close to match a search query. setCategoryData stores the records and hands
 * them to DemandState, and setupView then builds the groups and installs the adapter, so data must
 * be set before setupView for anything to appear. buildCategories fills documentTypes and
 * relatedButtons in the same group order, so index i names the same category in both. The search
 * button runs filterCategories only when the search field holds text.
 */
package view.fragment.documents.tab_documents;

import adapter.DemandExpandableAdapter;

import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;

import data_managers.DemandState;
import data_managers.LocalizationData;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import models.retrofit_models.documents.CategoryAll;

import app.network2.UiHelpers;

public class CategorySearchFragment extends Fragment {
    ExpandableListView categoryList;
    ImageView searchButton;
    EditText searchField;
    TextInputLayout searchLayout;

    /**
     * Outer index is the group, in the iteration order of categories; each inner list holds that
     * group's document types in categoryData order.
     */
    private ArrayList<ArrayList<String>> documentTypes = new ArrayList<>();
    /**
     * Parallel to documentTypes: relatedButtons.get(i).get(j) is the related button of
     * documentTypes.get(i).get(j).
     */
    private ArrayList<ArrayList<String>> relatedButtons = new ArrayList<>();
    /**
     * A HashSet, so repeated category names collapse into one group and group order follows the
     * set, not the input order.
     */
    private Set<String> categories = new HashSet<>();
    /**
     * Stays null until setCategoryData runs, and buildCategories does nothing while it is null.
     */
    private List<CategoryAll> categoryData = null;

    private void buildCategories() {
        if (categoryData == null) {
            return;
        }

        categories.clear();
        for (CategoryAll category : categoryData) {
            String categoryName = category.getCategory();
            categories.add(categoryName);
        }

        documentTypes.clear();
        relatedButtons.clear();

        // Each category rescans all of categoryData. For records (A,x), (B,y), (A,z) this gives
        // groups A:[x,z] and B:[y], with the order of A and B set by the HashSet.
        for (String category : categories) {
            ArrayList<String> categoryItemList = new ArrayList<>();
            ArrayList<String> relatedButtonList = new ArrayList<>();

            for (CategoryAll item : categoryData) {
                if (category.equals(item.getCategory())) {
                    categoryItemList.add(item.getDocumentType());
                    relatedButtonList.add(item.getRelatedButton());
                }
            }
            documentTypes.add(categoryItemList);
            relatedButtons.add(relatedButtonList);
        }
    }

    private void filterCategories() {
        // The keyboard is hidden before the list changes, so the expanded groups are not hidden
        // behind it.
        UiHelpers.hideKeyboard(categoryList);

        String query = searchField.getText().toString();

        // The match is a case-insensitive substring test: a group expands if any of its document
        // types contains the query, and collapses otherwise. With query "ORDER", a group holding
        // "Payment order" expands. A group is only touched when its state must change.
        for (int i = 0, groupCount = documentTypes.size(); i < groupCount; i++) {
            ArrayList<String> groupData = documentTypes.get(i);
            boolean matchFound = false;
            for (int j = 0; j < groupData.size(); j++) {
                String itemValue = groupData.get(j).toLowerCase();
                if (itemValue.contains(query.toLowerCase())) {
                    matchFound = true;
                }
            }

            if (matchFound && !categoryList.isGroupExpanded(i)) {
                categoryList.expandGroup(i);
            } else if (!matchFound && categoryList.isGroupExpanded(i)) {
                categoryList.collapseGroup(i);
            }
        }
    }

    public void setCategoryData(List<CategoryAll> data) {
        this.categoryData = data;

        // The same list is also stored in the DemandState singleton, so it is shared beyond this
        // fragment.
        DemandState.getInstance().setCategories(data);
    }

    public void setupView() {
        // Without getActivity() or a bound list, nothing is set up.
        if (getActivity() == null || categoryList == null) {
            return;
        }

        // add hint
        searchLayout.setHint(LocalizationData.getInstance().getLocalization().getMobSearchByTypeOfApplication());

        // create categories
        buildCategories();

        // A new adapter is built on every call, so calling setupView again after setCategoryData
        // shows the new groups.
        DemandExpandableAdapter categoryAdapter = new DemandExpandableAdapter(getActivity(), documentTypes, relatedButtons, categories);
        categoryList.setAdapter(categoryAdapter);

        searchButton.setOnClickListener(v -> {
            // An empty query does nothing, so the groups keep whatever expanded state they had.
            if (!searchField.getText().toString().isEmpty()) {
                filterCategories();
            }
        });
    }
}
