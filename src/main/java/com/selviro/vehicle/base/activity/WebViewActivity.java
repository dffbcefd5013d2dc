/*
 * Shows either a remote page or a caller-supplied HTML string in a browser view. The static helper
 * packs a title, url and data into an intent, and init reads those three extras back, sets the
 * toolbar title, ties the browser view to this activity's lifecycle and installs the two inner
 * clients before loading content. Both inner clients read the shared mTitle field. While the view
 * has no back history and a caller title exists, that title is kept; otherwise the page's own
 * title is shown.
 */
package com.selviro.vehicle.base.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import com.ys.module.activity.base.BaseActivity;
import com.selviro.vehicle.databinding.ActivityWebviewBinding;
import com.selviro.vehicle.view.BrowserView;

public class WebViewActivity extends BaseActivity<ActivityWebviewBinding> {

    /**
     * Caller-supplied title, set once in init and then read by both inner clients on every title
     * or page-finish callback.
     */
    private String mTitle;

    /**
     * The keys "title", "url" and "data" must match the ones init reads, or the activity opens
     * with null values.
     */
    public static void openWebViewActivity(BaseActivity activity, String title, String url, String data) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("data", data);
        activity.startActivity(intent);
    }
    @Override
    protected ActivityWebviewBinding initViewBinding(LayoutInflater inflater) {
        return ActivityWebviewBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        mTitle=getIntent().getStringExtra("title");
        binding.includeTitle.tbTitle.setTitle(mTitle);
        // The lifecycle owner and both clients are installed before any load call, so callbacks
        // from the first page already reach them.
        binding.webView.setLifecycleOwner(this);
        binding.webView.setBrowserViewClient(new AppBrowserViewClient());
        binding.webView.setBrowserChromeClient(new AppBrowserChromeClient(binding.webView));
        String url = getIntent().getStringExtra("url");
        String data=getIntent().getStringExtra("data");

        // An empty or absent url falls through to rendering the data string as UTF-8 HTML.
        if(!TextUtils.isEmpty(url)){
            binding.webView.loadUrl(url);
        }else{
            binding.webView.loadDataWithBaseURL(null, data,"text/html","UTF-8", null);
        }
    }

    @Override
    protected void click(View v) {

    }


    private class AppBrowserChromeClient extends BrowserView.BrowserChromeClient {

        private AppBrowserChromeClient(BrowserView browserView) {
            super(browserView);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {

        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {

        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (title == null) {
                return;
            }
            // A caller title wins only on the first page. For example, opening with title "Help"
            // and following a link: on the first page "Help" is kept, after the link canGoBack is
            // true and the page title is shown.
            if(!binding.webView.canGoBack()&&!TextUtils.isEmpty(mTitle)){
                if (!TextUtils.isEmpty(mTitle)){
                    setTitle(mTitle);
                }
            }else {
                setTitle(title);
            }
        }
    }

    private class AppBrowserViewClient extends BrowserView.BrowserViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // This runs after the page finishes, so it puts the caller title back if an earlier
            // page-title callback replaced it on the first page.
            if(!binding.webView.canGoBack()&&!TextUtils.isEmpty(mTitle)){
                setTitle(mTitle);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            
        }

    }
}
