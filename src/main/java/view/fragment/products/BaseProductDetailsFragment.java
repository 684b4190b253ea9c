/*
 * Builds a detail screen from two pagers. The top ViewPager has one tab per entry in products and
 * is kept in step with a TabLayout and a circle indicator. The bottom pager holds three detail
 * fragments. Setup runs in a fixed order: the constructor creates the detail fragments, setData
 * supplies the product and a refresh source, onCreate calls initArguments and initFragments, and
 * onViewCreated binds the views and wires both pagers. Choosing a top tab replaces selectedProduct
 * and pushes it to every detail page through refreshPages.
 */
package view.fragment.products;

import adapter.products.FragmentTabsPagerAdapter;
import adapter.products.TabPagerAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.viewpagerindicator.CirclePageIndicator;

import infinit.vtb.R;

import data_managers.LocalizationData;

import app.network2.ViewUtils;

import interfaces.ItemSource;
import interfaces.OnActionListener;
import interfaces.OnProductSelectedListener;
import interfaces.ProductSelectorListener;

import java.util.ArrayList;
import java.util.List;

import models.LocalizationFromServer;
import models.retrofit_models.___global.ProductRowUniversal;

/**
 * Subclasses provide initArguments, initFragments, createViews, bindViews and setupViews. The base
 * class calls each one at a fixed lifecycle point and relies on what it sets up.
 */
public abstract class BaseProductDetailsFragment extends Fragment implements OnActionListener, ProductSelectorListener {

    @BindView(R.id.pagerDetailsBottom)
    ViewPager pagerDetailsBottom;
    @BindView(R.id.pagerOfProductsTop)
    public ViewPager pagerOfProductsTop;
    @BindView(R.id.tabProductsTop)
    TabLayout tabProductsTop;
    @BindView(R.id.ll_main)
    LinearLayout ll_main;
    @BindView(R.id.indicator)
    CirclePageIndicator indicator;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;

    @BindView(R.id.rl_header)
    RelativeLayout rl_header;

    /**
     * Found with findViewById in onViewCreated rather than through the ButterKnife binding.
     */
    SmartTabLayout bottomTabLayout;

    public List<Fragment> detailPages;
    public FragmentTabsPagerAdapter detailsPagerAdapter;
    public TabPagerAdapter topPagerAdapter;
    public ProductRequisitesFragment detailsFragment;
    public TabProductHistoryFragment historyFragment;
    public TabProductActionsFragment actionsFragment;
    public List<Fragment> selectorFragments;
    /**
     * Must be non-null once initArguments returns, because onCreate reads its size. The tab
     * listener indexes it by tab position.
     */
    public List<? extends ProductRowUniversal> products;
    public List<? extends ProductRowUniversal> extraProducts;

    /**
     * Position of the visible bottom page, from 0 to 2. It is passed to every detail page on
     * refresh.
     */
    public int bottomPosition;

    private Unbinder unbinder;


    private List<String> actionsBuffer;

    public String productId;
    public ProductRowUniversal selectedProduct;
    public List<String> actions;

    protected LocalizationFromServer localization;

    /**
     * Set from products.size() in onCreate. It is also the number of top tabs and the offscreen limit of
     * the top pager.
     */
    private int pageCount;

    /**
     * selectedIndex holds the last tab reported to onTabSelected. initialIndex is the top page
     * shown first and is applied once in onViewCreated.
     */
    public int selectedIndex;
    public int initialIndex = 0;

    @Override
    public void onProductSelected(int position) {
        // The call is ignored after detach, or after unbind has nulled pagerOfProductsTop.
        if (this.getActivity() != null && pagerOfProductsTop != null) {
            pagerOfProductsTop.setCurrentItem(position);
        }
    }

    /**
     * actionsBuffer must exist before setData runs, and the three detail fragments before onCreate adds
     * them to the adapter.
     */
    public BaseProductDetailsFragment() {
        detailsFragment = new OldProductRequisitesFragment();
        historyFragment = new ProductDetailsHistoryFragment();
        actionsFragment = new TabProductActionsFragment();
        actions = new ArrayList<>();
        actionsBuffer = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.detal_info_of_product_new, container, false);

        // Runs before onViewCreated binds the view fields, so createViews must not rely on them.
        createViews();

        return view;
    }

    protected abstract void createViews();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields, which is what the null checks in the callbacks test for.
        unbinder.unbind();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must fill products before its size is read below. A null products list throws on the
        // next size call.
        initArguments();

        localization = LocalizationData.getInstance().getLocalization();

        pageCount = products.size();
        // Sets capacity only. The list stays empty until initFragments adds the selector pages.
        // Tab k later casts selectorFragments.get(k), so one page per product is needed.
        selectorFragments = new ArrayList<>(pageCount);

        initFragments();

        detailsPagerAdapter = new FragmentTabsPagerAdapter(getChildFragmentManager());
        // The order in which pages are added fixes their positions: 0 is detailsFragment, 1 is
        // historyFragment and 2 is actionsFragment. onPageSelected relies on position 1 being the
        // history page.
        detailsPagerAdapter.addFragment(detailsFragment, localization.getMobileDetails());
        detailsPagerAdapter.addFragment(historyFragment, localization.getMobileHistory());
        detailsPagerAdapter.addFragment(actionsFragment, localization.getMobileManagement());

        // Holds the same three fragments in the same order, so refreshPages can reach them by
        // index 0 to 2. Each must implement OnProductSelectedListener, or the cast there fails.
        detailPages = new ArrayList<>();
        detailPages.add(detailsFragment);
        detailPages.add(historyFragment);
        detailPages.add(actionsFragment);

    }

    protected abstract void initArguments();

    protected abstract void bindViews();

    @Override
    public void onProductUpdated() {
        // Refreshes only through the ItemSource given to setData. Nothing happens if setData was
        // never called or the views are gone.
        if (getActivity() != null && pagerOfProductsTop != null) {
            if (selectorListener != null) {
                selectorListener.refresh();
            }
        }
    }

    protected abstract void initFragments();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The @BindView fields are filled here, after createViews has already run in onCreateView.
        unbinder = ButterKnife.bind(this, view);
        bottomTabLayout = view.findViewById(R.id.tabLayout);

        // bindViews and setupViews run with the bound views available, but before either pager has
        // an adapter.
        bindViews();

        setupViews();

        // Adds one empty tab per product, so tab position k stands for products.get(k) and
        // selectorFragments.get(k).
        for (int i = 0; i < pageCount; i++) {
            tabProductsTop.addTab(tabProductsTop.newTab());
        }

        topPagerAdapter = new TabPagerAdapter(getChildFragmentManager(), selectorFragments);
        // Keeps every product page attached. With 5 products, all 5 stay alive, so none is
        // recreated while swiping.
        pagerOfProductsTop.setOffscreenPageLimit(pageCount);
        pagerOfProductsTop.setAdapter(topPagerAdapter);

        // A 65dp side padding with a 25dp page margin leaves the edges of the neighbouring pages
        // visible. Turning clipToPadding off lets those pages draw into the padding.
        int padding = ViewUtils.dpToPx(getActivity(), 65);
        pagerOfProductsTop.setPageMargin(ViewUtils.dpToPx(getActivity(), 25));
        pagerOfProductsTop.setPadding(padding, 0, padding, 0);
        pagerOfProductsTop.setClipToPadding(false);

        // Runs before either listener is added, so it does not reach onTabSelected. selectedIndex
        // and selectedProduct keep their earlier values until the tab changes.
        pagerOfProductsTop.setCurrentItem(initialIndex);

        CirclePageIndicator circlePageIndicator = view.findViewById(R.id.indicator);
        circlePageIndicator.setViewPager(pagerOfProductsTop);

        // A swipe moves the tab selection, which fires the tab listener below. A tap on a tab
        // moves the pager. Either way, the change ends in onTabSelected.
        pagerOfProductsTop.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabProductsTop));

        tabProductsTop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectedIndex = tab.getPosition();
                pagerOfProductsTop.setCurrentItem(selectedIndex);

                selectedProduct = products.get(selectedIndex);

                // Replaces the actions reference. actionsFragment keeps the list it was given in
                // onViewCreated.
                actions = selectedProduct.getActions();

                // Pushes the new product to all three detail pages together with the current
                // bottomPosition.
                refreshPages();

                // The cast requires every selector page to be a ProductSelectorFragment. The newly
                // chosen page shows its bottom part here.
                ProductSelectorFragment fragment = (ProductSelectorFragment) selectorFragments.get(selectedIndex);
                fragment.setBottomVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Reads selectedIndex as onTabSelected last stored it.
                ProductSelectorFragment fragment = (ProductSelectorFragment) selectorFragments.get(selectedIndex);
                // TabLayout reports the unselect before the select, so this hides the bottom part
                // of the previously chosen page before the new one is shown.
                fragment.setBottomVisibility(View.GONE);
            }
        });


        // Both detail fragments receive this fragment as their listener, so they can call back
        // into it.
        detailsFragment.setListener(this);

        // Uses the product and actions from setData, because no tab selection has fired yet.
        actionsFragment.setProduct(selectedProduct);
        actionsFragment.setActions(actions);

        actionsFragment.setListener(this);


        // The limit counts pages on each side of the current one, so 3 keeps all three detail
        // pages attached.
        pagerDetailsBottom.setOffscreenPageLimit(3);
        pagerDetailsBottom.setAdapter(detailsPagerAdapter);

        bottomTabLayout.setViewPager(pagerDetailsBottom);


        pagerDetailsBottom.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int position) {
            }

            @Override
            public void onPageSelected(int position) {
                bottomPosition = position;
                pagerDetailsBottom.setCurrentItem(position);

                // Only the history page at position 1 is told about a swipe. It receives false as
                // the last argument, where refreshPages passes true.
                if (bottomPosition == 1) {
                    historyFragment.onProductSelected(selectedProduct, bottomPosition, false);
                }

            }
        });

        setHasOptionsMenu(true);
    }

    /**
     * Rounds to the nearest pixel. For example, 10dp at density 2.75 gives 27.5 + 0.5 = 28.0,
     * which the cast turns into 28.
     */
    public int dpToPx(int dp) {
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    protected void refreshPages() {
        // Loops over exactly three pages, the number detailPages receives in onCreate.
        for (int i = 0; i < 3; i++) {
            ((OnProductSelectedListener) detailPages.get(i)).onProductSelected(selectedProduct, bottomPosition, true);
        }
    }

    protected abstract void setupViews();

    /**
     * Copies the product's actions into actionsBuffer and points actions at that buffer. A
     * repeated call appends to the buffer without clearing it first.
     */
    public void setData(ProductRowUniversal selectedProduct, ItemSource selectorListener) {
        // getId is read first, so a null product throws before any field changes.
        this.productId = selectedProduct.getId();

        this.selectedProduct = selectedProduct;

        actionsBuffer.addAll(selectedProduct.getActions());
        this.actions = actionsBuffer;

        this.selectorListener = selectorListener;
    }

    /**
     * Assigned only by setData. onProductUpdated checks it for null before use.
     */
    ItemSource selectorListener;

}
