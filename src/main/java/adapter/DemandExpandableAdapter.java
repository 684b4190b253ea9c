/*
 * Builds a two-level list of demand types. Group headers come from a set of keys, and each child
 * has a display title and a key at the same indices in two parallel nested lists. The child key
 * picks the row icon. Tapping a child either opens a deposit screen at once or starts three
 * network requests that fill a new binding fragment. Those callbacks share loadedCount and
 * fragment: each finished request bumps the counter, the fragment is shown after the third, and
 * callbacks from an older tap are dropped by comparing their fragment with the current one.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import data_managers.DemandState;

import app.deposit.demand.DepositDemandFragment;

import infinit.vtb.R;

import java.util.ArrayList;
import java.util.Set;

import models.retrofit_models.documents.CategoryAll;

import view.activity.MainActivity;
import view.fragment.documents.DemandFragment;
import view.fragment.documents.DemandBindingFragment;

import app.network2.FragmentNavigator;
import app.network2.FragmentRouter;
import app.network2.RetrofitCalls;

public class DemandExpandableAdapter extends BaseExpandableListAdapter {

    /**
     * Number of requests finished for the current tap; it is reset to 0 on each tap that starts
     * loading.
     */
    private int loadedCount;
    /**
     * Fragment being filled by the most recent tap; callbacks from earlier taps compare their own
     * fragment with this one and stop if it has changed.
     */
    private DemandFragment fragment;
    private Context context;
    private Set<String> groupKeys;
    /**
     * The outer index is the group and the inner index the child; childTitles must have the same
     * shape so getChildView can read both lists with one pair of positions.
     */
    private ArrayList<ArrayList<String>> childTitles;

    private ArrayList<ArrayList<String>> childKeys;

    public DemandExpandableAdapter(Context context, ArrayList<ArrayList<String>> childTitles, ArrayList<ArrayList<String>> childKeys, Set<String> groupKeys) {
        this.context = context;
        this.childTitles = childTitles;
        this.groupKeys = groupKeys;
        this.childKeys = childKeys;
    }

    // Shows the demand fragment once all three requests have completed
    private void refreshWhenLoaded() {
        // The cast needs context to be a MainActivity. The fragment is shown only when the count
        // reaches exactly 3, so a further call for the same tap does nothing.
        loadedCount++;
        if (loadedCount == 3) {
            FragmentRouter.replaceFragmentNoArgs(
                    fragment,
                    true,
                    (MainActivity) context
            );
        }
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childTitles.get(groupPosition).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_list_child_demand, null);
        }
        TextView childTextView = (TextView) convertView.findViewById(R.id.textChild);
        ImageView imageView = (ImageView) convertView.findViewById(R.id.imageChild);

        // A key that matches none of the cases below leaves the image as it is, which on a
        // recycled row is the icon of the child it showed before.
        String childKey = childKeys.get(groupPosition).get(childPosition);
        if (childKey.equals("OpenAccount"))
            imageView.setImageResource(R.drawable.icon_demand_61);
        else if (childKey.equals("OpenDeposit"))
            imageView.setImageResource(R.drawable.icon_demand_62);
        else if (childKey.equals("ManagementSMS/3DSecure"))
            imageView.setImageResource(R.drawable.icon_demand_66);
        else if (childKey.equals("ReCreateCard"))
            imageView.setImageResource(R.drawable.icon_demand_64);
        else if (childKey.equals("SetLimits"))
            imageView.setImageResource(R.drawable.icon_demand_63);
        else if (childKey.equals("BlockCard"))
            imageView.setImageResource(R.drawable.icon_demand_65);
        String title = childTitles.get(groupPosition).get(childPosition);
        childTextView.setText(title);
        childTextView.setOnClickListener(
                view -> {
                    // A deposit demand skips all loading and replaces the fragment straight away.
                    if (childKey.equals("OpenDeposit")) {
                        DepositDemandFragment fragment = new DepositDemandFragment();
                        FragmentNavigator.replaceFragmentInActivity(fragment, context);
                    }
                    else {
                        // Reset first so completions from an earlier tap don't carry over. For
                        // example, if tap A finished two requests, tap B starts again from 0 and
                        // still needs its own three.
                        loadedCount = 0;
                        // Kept in a local so each lambda can tell whether a newer tap has replaced
                        // the shared fragment in the meantime.
                        DemandFragment clickFragment = new DemandBindingFragment();
                        fragment = clickFragment;
                        RetrofitCalls.getDemandPersons(
                                list -> {
                                    if (fragment != clickFragment) return;
                                    fragment.setCompanyPersons(list);
                                    refreshWhenLoaded();
                                }
                        );
                        RetrofitCalls.getDemandNumber(
                                numberGetter -> {
                                    if (fragment != clickFragment) return;
                                    fragment.setDocumentNumber(numberGetter.getNum());
                                    refreshWhenLoaded();
                                }
                        );
                        // The category is looked up by the displayed title, not the key, and
                        // synchronously, because its id is needed as an argument to the third
                        // request.
                        CategoryAll category = DemandState.getInstance().getCategoryByDocumentType(title);
                        String categoryID = category.getId();
                        fragment.setCategory(category);
                        // This callback carries no data and only counts toward the three
                        // completions.
                        RetrofitCalls.loadDemandData(() -> {
                            if (fragment == clickFragment) refreshWhenLoaded();
                        }, categoryID, null);

                    }

                }
        );
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return childTitles.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // The group object is that group's list of child titles.
        return childTitles.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // The group count comes from childTitles, not groupKeys, so both must have the same size.
        return childTitles.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_list_group_demand, null);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.textGroup);
        // Headers are taken by position from the set's iteration order, so that order must line up
        // with childTitles. toArray builds a new array on every bind.
        textView.setText(groupKeys.toArray()[groupPosition].toString());
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        super.onGroupCollapsed(groupPosition);
    }


}
