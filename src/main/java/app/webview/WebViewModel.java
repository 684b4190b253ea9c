/*
 * Holds the page link that WebViewFragment stores in onCreate and reads when setting up its web
 * view.
 */
package app.webview;

import mvvm.base.ui.BaseViewModel;

public final class WebViewModel extends BaseViewModel {
    private String link;

    public WebViewModel() {
        super();
    }

    public final String getLink() {
        return this.link;
    }

    public final void setLink(String link) {
        this.link = link;
    }
}
