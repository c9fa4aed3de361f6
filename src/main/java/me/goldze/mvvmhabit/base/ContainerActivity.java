package me.goldze.mvvmhabit.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.lang.ref.WeakReference;

/**
 * 盛装Fragment的一个容器(代理)Activity
 * 普通界面只需要编写Fragment，使用此Activity盛装，这样就不需要每个界面都在AndroidManifest中注册一遍
 * intent 参数：FRAGMENT 为 Fragment 的规范名，BUNDLE 为它的参数，SHOW_TOP_BAR 为 false 时页面内容延伸到状态栏下
 */
public class ContainerActivity extends AppCompatActivity {
    private static final String FRAGMENT_TAG = "content_fragment_tag";
    public static final String FRAGMENT = "fragment";
    public static final String BUNDLE = "bundle";
    public static final String SHOW_TOP_BAR = "showTopBar";
    /**
     * Weak, so the activity does not keep a fragment alive after the fragment manager has dropped
     * it.
     */
    private WeakReference<Fragment> mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the window is styled before any content is attached.
        if (!getIntent().getBooleanExtra(SHOW_TOP_BAR, true)) {
            hideTopBar();
        }
        super.onCreate(savedInstanceState);
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = null;
        // After recreation, reuse the fragment saved under FRAGMENT_TAG. Creating one from the
        // intent again would stack a second copy.
        if (savedInstanceState != null) {
            fragment = fm.getFragment(savedInstanceState, FRAGMENT_TAG);
        }
        if (fragment == null) {
            fragment = initFromIntent(getIntent());
            FragmentTransaction trans = fm.beginTransaction();
            trans.replace(android.R.id.content, fragment);
            // Allows the commit even if state was already saved, so it does not throw.
            trans.commitAllowingStateLoss();
        }
        mFragment = new WeakReference<>(fragment);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Fragment fragment = mFragment.get();
        // putFragment throws for a fragment not currently in the manager. isAdded guards against
        // that.
        if (fragment != null && fragment.isAdded()) {
            getSupportFragmentManager().putFragment(outState, FRAGMENT_TAG, fragment);
        }
    }

    private Fragment initFromIntent(Intent data) {
        if (data == null) {
            throw new RuntimeException("you must provide a page info to display");
        }
        String fragmentName = data.getStringExtra(FRAGMENT);
        // A missing or empty name is rejected before any reflection happens.
        if (fragmentName == null || "".equals(fragmentName)) {
            throw new IllegalArgumentException("can not find page fragmentName");
        }
        try {
            Class<?> fragmentClass = Class.forName(fragmentName);
            // The fragment class needs a public no-argument constructor. Any failure is rethrown
            // unchecked.
            Fragment fragment = (Fragment) fragmentClass.newInstance();
            Bundle args = data.getBundleExtra(BUNDLE);
            if (args != null) {
                fragment.setArguments(args);
            }
            return fragment;
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            throw new RuntimeException("fragment initialization failed!", e);
        }
    }

    /**
     * 状态栏全透明，页面内容延伸到状态栏下
     */
    private void hideTopBar() {
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 页面（如网页选图）从 Activity 打开的结果交给盛装的 Fragment
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (fragment != null) {
            // Forwards the result to whatever fragment currently fills android.R.id.content.
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (fragment instanceof BaseFragment) {
            // isBackPressed() returning true means the fragment consumed the back press, and the
            // activity stays open.
            if (!((BaseFragment) fragment).isBackPressed()) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }
}
