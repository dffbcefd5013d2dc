// Stand-in for androidx.fragment.app.FragmentTabHost (AndroidX Fragment): the platform TabHost
// whose tabs each show a fragment, made on first use, in the container given to setup; the tab
// left is detached and the tab chosen attached, in one platform fragment transaction.
package androidx.fragment.app;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import java.util.ArrayList;

public class FragmentTabHost extends TabHost implements TabHost.OnTabChangeListener {
    private final ArrayList<TabInfo> mTabs = new ArrayList<>();
    private Context mContext;
    private FragmentManager mFragmentManager;
    private int mContainerId;
    private TabWidget mTabWidget;
    private TabInfo mLastTab;

    public FragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(Context context, FragmentManager manager, int containerId) {
        ensureHierarchy(context);
        super.setup();
        mTabWidget = findViewById(android.R.id.tabs);
        mContext = context;
        mFragmentManager = manager;
        mContainerId = containerId;
        setOnTabChangedListener(this);
    }

    /**
     * TabHost.setup needs a TabWidget with id tabs and a FrameLayout with id tabcontent; those the
     * layout leaves out are made here, the tab bar filling the width.
     */
    private void ensureHierarchy(Context context) {
        if (findViewById(android.R.id.tabs) == null) {
            LinearLayout holder = new LinearLayout(context);
            holder.setOrientation(LinearLayout.VERTICAL);
            addView(holder, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            TabWidget tabWidget = new TabWidget(context);
            tabWidget.setId(android.R.id.tabs);
            tabWidget.setOrientation(LinearLayout.HORIZONTAL);
            holder.addView(tabWidget, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            if (findViewById(android.R.id.tabcontent) == null) {
                FrameLayout content = new FrameLayout(context);
                content.setId(android.R.id.tabcontent);
                holder.addView(content, new LinearLayout.LayoutParams(0, 0));
            }
        }
    }

    public void addTab(TabSpec tabSpec, Class<?> clss, Bundle args) {
        // The platform tab content stays an empty view; the fragment goes in the real container.
        tabSpec.setContent(tag -> {
            View view = new View(mContext);
            view.setMinimumWidth(0);
            view.setMinimumHeight(0);
            return view;
        });
        mTabs.add(new TabInfo(tabSpec.getTag(), clss, args));
        int childCount = getChildCount();
        addTab(tabSpec);
        // The indicator belongs in the tab bar, where a tap on it switches tabs. A TabHost that
        // put it beside the bar instead (as Robolectric's does) has it moved there.
        if (getChildCount() > childCount) {
            View indicator = getChildAt(getChildCount() - 1);
            removeView(indicator);
            indicator.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));
            mTabWidget.addView(indicator);
        }
        // The current tab (the first one added) shows its fragment, if selecting it has not.
        if (mLastTab == null) {
            onTabChanged(getCurrentTabTag());
        }
    }

    @Override
    public void onTabChanged(String tabId) {
        TabInfo newTab = null;
        for (TabInfo tab : mTabs) {
            if (tab.tag.equals(tabId)) {
                newTab = tab;
                break;
            }
        }
        if (newTab == null || newTab == mLastTab) {
            return;
        }
        mTabWidget.setCurrentTab(mTabs.indexOf(newTab));
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        if (mLastTab != null && mLastTab.fragment != null) {
            transaction.detach(mLastTab.fragment);
        }
        if (newTab.fragment == null) {
            newTab.fragment = mFragmentManager.findFragmentByTag(newTab.tag);
        }
        if (newTab.fragment == null) {
            newTab.fragment = android.app.Fragment.instantiate(mContext, newTab.clss.getName(), newTab.args);
            transaction.add(mContainerId, newTab.fragment, newTab.tag);
        } else {
            transaction.attach(newTab.fragment);
        }
        mLastTab = newTab;
        transaction.commit();
    }

    private static final class TabInfo {
        final String tag;
        final Class<?> clss;
        final Bundle args;
        android.app.Fragment fragment;

        TabInfo(String tag, Class<?> clss, Bundle args) {
            this.tag = tag;
            this.clss = clss;
            this.args = args;
        }
    }
}
