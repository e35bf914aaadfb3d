package com.novelsworld.novel4.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import app.home.TitlesFragment;

import listeners.ItemClickListener;
import listeners.ItemLongClickListener;

/**
 * The launcher screen: hosts the titles list and the pager adapter that a sync notifies.
 */
public class Main extends Activity implements ItemClickListener, ItemLongClickListener {
    public x1.a_2 pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // The container is the content view first, so the fragment's view lands in the window.
        setContentView(container);
        pagerAdapter = new x1.a_2();
        // The fragment puts its view into container and runs its setup within this call.
        new TitlesFragment().add(this, container, savedInstanceState);
    }
}
