/*
 * Gives every screen one set of helpers, most of which pass straight through to AppConstants and
 * Preferences. Screens that use these methods and adapters that call AppConstants directly
 * therefore share the same store, loading indicator and dialog. navigateTo starts the target
 * activity from the given context, then sets a fade for this activity's transition.
 * navigateWithFinish also finishes this activity, which takes it off the back stack.
 * resetPreferences clears only the signed-in user's keys.
 */
package com.lorvovan.Common;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Patterns;

import com.lorvovan.R;

import retrofit2.Response;

/**
 * The helpers that every screen shares: preferences, navigation, the loading indicator, dialogs
 * and list layouts.
 */
public class BaseActivity extends AppCompatActivity {

    /* The signed-in user's values; the remembered login and the configuration settings stay */
    private static final String[] USER_KEYS = {"UserId", "EmailId", "UserName", "FirstName", "LastName", "LeftTime"};

    public String getPrefValue(Context context, String key) {
        return AppConstants.getPrefValue(context, key);
    }

    public void setPrefValue(Context context, String key, String value) {
        Preferences.setValue(context, key, value);
    }

    public boolean isNull(String value) {
        return value == null;
    }

    /**
     * Unlike isNull, this throws a NullPointerException on null, so check isNull first; a string
     * of only spaces counts as blank.
     */
    public boolean isBlank(String value) {
        return value.trim().isEmpty();
    }

    public void navigateTo(Context context, Class<?> targetActivity) {
        context.startActivity(new Intent(context, targetActivity));
        overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
    }

    public void navigateWithFinish(Context context, Class<?> targetActivity) {
        navigateTo(context, targetActivity);
        finish();
    }

    public void show(Context context) {
        AppConstants.show(context);
    }

    public void hide() {
        AppConstants.hide();
    }

    public void printRes(Response<?> response) {
        AppConstants.printRes(response);
    }

    public String getToken() {
        return AppConstants.getToken();
    }

    public boolean isConnected(FragmentManager fragmentManager, Context context) {
        return AppConstants.isConnected(fragmentManager, context);
    }

    public void setGridLayoutManager(Context context, RecyclerView recyclerView, int spanCount) {
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
    }

    public void setLinearLayoutManager(Context context, RecyclerView recyclerView, boolean reverseLayout) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, reverseLayout));
    }

    public void showSingleButtonDialog(String message) {
        AppConstants.showSingleButtonDialog(message, getSupportFragmentManager());
    }

    /**
     * matches() needs the whole string to fit the platform's email pattern, not just a part of it.
     */
    public boolean validateEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public void resetPreferences(Context context) {
        // Writes "" rather than removing the key, and Preferences also reads a missing key as "",
        // so readers see no difference; keys outside USER_KEYS keep their values.
        for (String key : USER_KEYS) {
            setPrefValue(context, key, "");
        }
    }
}
