/*
 * Shows a web page whose link arrives in the "KEY_LINK" argument and reacts to where navigation
 * leads. onCreate gets WebViewModel through Koin, connects its messages and loading state to the
 * base fragment's observers, and stores the link in it; onViewCreated later sets the toolbar and
 * calls setupWebView, which reads the link back, so onCreate must have run first. Finished pages
 * whose URL names approve, cancel or decline replace this screen with the matching result
 * fragment. PDF links and downloads go to external apps, and isChecked lets back navigation step
 * through web history first.
 */
package app.webview;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import app.approve.ApproveFragment;
import app.approve.CancelTransferFragment;
import app.approve.DeclineTransferFragment;

import app.network2.FragmentRouter;

import data_managers.LocalizationData;

import infinit.vtb.R;

import java.util.HashMap;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

import models.LocalizationFromServer;

import mvvm.base.ui.BaseFragment;
import mvvm.base.ui.BaseViewModel;

import mvvm.base.utils.Checkable;

import org.koin.androidx.viewmodel.compat.ViewModelCompat;

import timber.log.Timber;

public final class WebViewFragment extends BaseFragment implements Checkable {
    public static final Factory factory = new Factory(null);
    /**
     * Set in onCreate; every read checks it and throws UninitializedPropertyAccessException if it
     * is still null.
     */
    private WebViewModel viewModel;
    /**
     * Id-to-view map filled lazily by findCachedViewById and emptied by clearBindings.
     */
    private HashMap viewCache;
    /**
     * Supplies the toolbar title.
     */
    private final LocalizationFromServer localization;

    public WebViewFragment() {
        LocalizationData localizationDataManager = LocalizationData.getInstance();
        Intrinsics.checkNotNullExpressionValue(localizationDataManager, "LocalizationDataManager.getInstance()");
        this.localization = localizationDataManager.getLocalization();
    }

    // Opens the result screen matching the loaded page; returns false for any other page.
    private final boolean openResultScreen(String url) {
        BaseFragment fragment;
        // Matching is case-sensitive and checked in the order approve, cancel, decline, so a URL
        // containing both "approve.html" and "cancel.html" opens ApproveFragment.
        if(url != null && StringsKt.contains(url, "approve.html", false)) {
            fragment = new ApproveFragment();
        } else if(url != null && StringsKt.contains(url, "cancel.html", false)) {
            fragment = new CancelTransferFragment();
        } else {
            if(url == null || !StringsKt.contains(url, "decline.html", false)) {
                return false;
            }

            fragment = new DeclineTransferFragment();
        }

        // The result fragment is created without arguments.
        FragmentRouter.replaceFragmentNoArgs(fragment, false, this.getActivity());
        return true;
    }

    private final void setupWebView() {
       WebViewModel currentViewModel = this.viewModel;
       if(currentViewModel == null) {
          // throwUninitializedPropertyAccessException always throws, so the throw after it is
          // never reached.
          Intrinsics.throwUninitializedPropertyAccessException("viewModel");
          throw null;
       }

       Uri uri = Uri.parse(currentViewModel.getLink());
       Intrinsics.checkNotNullExpressionValue(uri, "Uri.parse(viewModel.link)");
       uri.getHost();
       WebView webView = (WebView)this.findCachedViewById(R.id.webView);
       WebSettings settings = webView.getSettings();
       Intrinsics.checkNotNullExpressionValue(settings, "settings");
       // JavaScript is enabled before the page is requested so the loaded page can run its
       // scripts.
       settings.setJavaScriptEnabled(true);
       WebViewModel linkViewModel = this.viewModel;
       if(linkViewModel == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewModel");
          throw null;
       }

       String link = linkViewModel.getLink();
       // A null link loads the empty string.
       webView.loadUrl(link != null?link:"");
       webView.setWebViewClient(new WebViewClient() {
           @Override
           public void onPageFinished(WebView view, String url) {
              super.onPageFinished(view, url);
              // Runs for every finished page, including the first; the return value is not needed
              // here.
              WebViewFragment.this.openResultScreen(url);
              Timber.d(url);
           }

           @Override
           public boolean shouldOverrideUrlLoading(WebView view, String url) {
              Timber.d(url);
              boolean handled = false;
              if(url != null) {
                 // The substring may appear anywhere, so both "file.pdf" and "?type=pdf" match.
                 // true is returned only when an activity started; with no PDF viewer the method
                 // returns false and the web view loads the URL itself.
                 if(StringsKt.contains(url, "pdf", false)) {
                    Timber.d("PDF: " + url);
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setDataAndType(Uri.parse(url), "application/pdf");
                    try {
                       WebViewFragment.this.startActivity(intent);
                       handled = true;
                    } catch (ActivityNotFoundException e) {
                       Timber.d(e);
                    }
                 }
              }

              return handled;
           }
        });
        webView.setDownloadListener(new DownloadListener() {
           @Override
           public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
              // Only the URL is forwarded; the other download details are not used, and the intent
              // carries no MIME type.
              if(url != null) {
                 Intent intent = new Intent("android.intent.action.VIEW");
                 intent.setData(Uri.parse(url));
                 WebViewFragment.this.startActivity(intent);
              }

           }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       KClass viewModelClass = Reflection.getOrCreateKotlinClass(WebViewModel.class);
       // The model is scoped to this fragment, with no qualifier and no parameters.
       WebViewModel createdViewModel = (WebViewModel)ViewModelCompat.getViewModel(this, JvmClassMappingKt.getJavaClass(viewModelClass), null, null);
       this.viewModel = createdViewModel;
       if(createdViewModel == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewModel");
          throw null;
       }

       createdViewModel.getMessages().observe(this, this.getMessageObserver());
       BaseViewModel baseViewModel = this.viewModel;
       if(baseViewModel == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewModel");
          throw null;
       }

       baseViewModel.getLoadingState().observe(this, this.getLoadingStateObserver());
       WebViewModel linkViewModel = this.viewModel;
       if(linkViewModel == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewModel");
          throw null;
       }

       Bundle arguments = this.getArguments();
       // The link is null when the fragment has no arguments or the key is absent; setupWebView
       // then loads an empty URL.
       linkViewModel.setLink(arguments != null?arguments.getString("KEY_LINK"):null);
    }

    @Override
    public void onDestroyView() {
       super.onDestroyView();
       // Clearing the cache keeps views of the destroyed hierarchy from being reused.
       this.clearBindings();
    }

    @Override
    public void clearBindings() {
       if(this.viewCache != null) {
          this.viewCache.clear();
       }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
       Intrinsics.checkNotNullParameter(view, "view");
       super.onViewCreated(view, savedInstanceState);
       ((ImageButton)this.findCachedViewById(R.id.toolbarBack)).setOnClickListener(new View.OnClickListener() {
          @Override
          public final void onClick(View it) {
             ComponentActivity activity = WebViewFragment.this.getActivity();
             if(activity != null) {
                // The toolbar back button goes to the activity's back handling, not to web
                // history.
                activity.onBackPressed();
             }

          }
       });
       TextView titleView = (TextView)this.findCachedViewById(R.id.toolbarTitle);
       Intrinsics.checkNotNullExpressionValue(titleView, "toolbarTitle");
       titleView.setText(this.localization.getFromCardToAnyBankP2p());
       // Runs here because its view lookups need getView to be set and the view model already
       // holds the link.
       this.setupWebView();
    }

    @Override
    public void onHideLoading() {
       super.onHideLoading();
    }

    @Override
    public int getLayoutId() {
       return R.layout.fragment_p2p_web_view;
    }

    @Override
    public void onShowLoading() {
       super.onShowLoading();
    }

    /**
     * Returns null without caching while there is no view; otherwise it stores the result, null
     * included, so later calls for the same id skip the tree search unless the stored value is
     * null.
     */
    public View findCachedViewById(int i) {
       if(this.viewCache == null) {
          this.viewCache = new HashMap();
       }

       View cached = (View)this.viewCache.get(i);
       if(cached == null) {
          View root = this.getView();
          if(root == null) {
             return null;
          } else {
             cached = root.findViewById(i);
             this.viewCache.put(i, cached);
             return cached;
          }
       } else {
          return cached;
       }
    }

   // Navigates back inside the web view when it has history; returns whether it did.
   @Override
   public boolean isChecked() {
      // After moving from the start page to a second page, canGoBack is true, so it steps back and
      // returns true. On the start page it returns false, leaving the back press to the caller.
      boolean handled = ((WebView)this.findCachedViewById(R.id.webView)).canGoBack();
      if(handled) {
         ((WebView)this.findCachedViewById(R.id.webView)).goBack();
         handled = true;
         return handled;
      } else {
         return handled;
      }
   }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final WebViewFragment newInstance(String link) {
            Intrinsics.checkNotNullParameter(link, "link");
            WebViewFragment fragment = new WebViewFragment();
            Bundle arguments = new Bundle();
            // Arguments survive recreation by the system, so a rebuilt fragment still finds its
            // link.
            arguments.putString("KEY_LINK", link);
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}
