/*
 * Base for fragments that inflates a subclass layout once and keeps that root view, so initView
 * runs only on the first onCreateView while onCreateInit runs from onActivityCreated. Subclasses
 * must supply attachLayoutRes, initView and onCreateInit, and can use findViewById on the kept
 * root and start activities by class. It wraps child fragment transactions (add, replace, tagged
 * replace, and switch with a cleared stack), holds a printer service reference injected through
 * setBTService, and forwards progress dialog calls to CommBusiness, dismissing the dialog on
 * destroy.
 */
package com.brilenia.label.main.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brilenia.label.main.controller.CommBusiness;
import com.rmicro.labelprinter.ILPBTService;

/**
 * Fragment基类
 */
public abstract class SuperFragment extends Fragment {

    private View mRootView;

    public ILPBTService mService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is kept across view re-creation, e.g. when coming back from the back stack, so
        // the same views and their state are reused and initView is not repeated.
        if (mRootView == null) {
            // Inflating with a null parent means the layout_ attributes on the layout's root
            // element are not applied here.
            mRootView = inflater.inflate(attachLayoutRes(), null);
            initView();
        }
        // A view can have only one parent, so a kept root still attached to an old container is
        // detached before being returned to the framework.
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }
        return mRootView;
    }

    protected abstract int attachLayoutRes();

    protected abstract void initView();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onCreateInit();
    }

    protected abstract void onCreateInit();

    public View findViewById(int id) {
        // Only usable after onCreateView has inflated mRootView; earlier calls have no root to
        // search.
        return mRootView.findViewById(id);
    }

    protected void startActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    public void reloadText()
    {

    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a progress dialog shown through this fragment from staying up
        // after it is destroyed.
        dismissMPdDialog();
    }

    protected void addFragment(int id, Fragment fragment) {
        FragmentManager fragmentManager = this.getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // No back stack entry is added, so the back button does not undo this add.
        fragmentTransaction.add(id, fragment);
        fragmentTransaction.commit();
    }

    /**
     * 添加fragment，并添加到堆栈
     */
    protected void addFragment(int id, Fragment fragment, String fragTag) {
        FragmentManager fragmentManager = this.getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(id, fragment, fragTag);
        fragmentTransaction.addToBackStack(fragTag);
        fragmentTransaction.commit();
    }

    /**
     * 替换fragment，并添加到堆栈
     */
    protected void replaceFragment(int id, Fragment fragment) {
        FragmentManager fragmentManager = this.getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(id, fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // The back stack entry is named after the fragment's simple class name, which is what a
        // named pop must use.
        fragmentTransaction.addToBackStack(fragment.getClass().getSimpleName());
        fragmentTransaction.commit();
    }

    protected void replaceFragment(int id, Fragment fragment, String fragTag) {
        FragmentManager fragmentManager = this.getChildFragmentManager();
        // If a fragment with this tag already exists, the stack is popped back to its entry (flag
        // 0 keeps that entry) and the passed fragment is not used.
        if (fragmentManager.findFragmentByTag(fragTag) == null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(id, fragment, fragTag);
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.addToBackStack(fragTag);
            fragmentTransaction.commit();
        } else {
            fragmentManager.popBackStack(fragTag, 0);
        }
    }

    /**
     * 切换当前fragment，每次切换时都会清除堆栈
     */
    protected void switchFragment(int id, Fragment fragment) {
        // Clearing first leaves the new fragment as the only entry on the child back stack.
        clearFragmentStack();

        FragmentManager fragmentManager = this.getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(id, fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.addToBackStack(fragment.getClass().getSimpleName());
        fragmentTransaction.commit();
    }

    /**
     * 清空fragment堆栈
     */
    public void clearFragmentStack() {
        FragmentManager fragmentManager = this.getChildFragmentManager();
        int count = fragmentManager.getBackStackEntryCount();
        if (count > 0) {
            // Passing null with the inclusive flag pops every entry of the child stack.
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * mService stays null until this is called; subclasses reading it must check for null.
     */
    public void setBTService(ILPBTService service) {
        mService = service;
    }

    /**
     * 显示提示信息
     */
    public void showMPdDialog() {

        CommBusiness.showMPdDialog(getActivity());
    }

    /**
     * 显示提示信息
     */
    public void showMPdDialog(int msg) {

        // msg is a string resource id that is resolved to text before being passed on.
        CommBusiness.showMPdDialog(getString(msg), getActivity());
    }

    /**
     * 显示提示信息
     */
    public void showMPdDialog(String msg) {

        CommBusiness.showMPdDialog(msg, getActivity());
    }

    /**
     * 消除提示信息
     */
    public void dismissMPdDialog() {
        CommBusiness.dismissMPdDialog();
    }
}
