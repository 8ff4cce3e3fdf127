/*
 * Shows the guest screen in a secure window with its list laid out as a two-column grid. Its only
 * action is the login text, which finishes this activity.
 */
package com.lorvovan.Activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.lorvovan.Adapter.ProductAdapter;
import com.lorvovan.Common.BaseActivity;
import com.lorvovan.R;
import com.lorvovan.databinding.ActivityGuestBinding;

import java.util.ArrayList;

public class GuestActivity extends BaseActivity implements View.OnClickListener {

    ActivityGuestBinding binding;
    ProductAdapter adapter;
    String TAG = getClass().getSimpleName();

    ArrayList<String> arrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this screen out of screenshots and off non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_guest);
        initView();
        setListener();
    }

    private void initView() {
        setGridLayoutManager(this, binding.recyclerView, 2);
    }

    private void setListener() {
        binding.tvLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvLogin:
                // Finishing the activity closes the guest screen.
                finish();
                break;
        }
    }
}
