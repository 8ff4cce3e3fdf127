package com.lorvovan.Common;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.lorvovan.Interface.DialogCallBack;
import com.lorvovan.Models.GetCartItems.GetCartItemsItem;
import com.lorvovan.Models.GetChildCategory.GetChildCategoryByCategoryIdForMenuItem;
import com.lorvovan.Models.GetProduct.GetCategoryWiseProductsItem;
import com.lorvovan.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

/**
 * State that the screens hand on to each other, and the helpers that adapters call without an
 * activity.
 */
public class AppConstants {

    /* The category and product that SubCategoryActivity and ProductDetailsActivity open with */
    public static String categoryId;
    public static String categoryName;
    public static String productId;

    /* The filter screen's levels of child categories, keyed 0..size-1 */
    public static HashMap<Integer, List<GetChildCategoryByCategoryIdForMenuItem>> childCategoryMap = new HashMap<>();

    /* The loaded cart items and products that the pager screens page through */
    public static ArrayList<GetCartItemsItem> getCartItemsItemArrayList = new ArrayList<>();
    public static ArrayList<GetCategoryWiseProductsItem> productsArrayList = new ArrayList<>();

    /* The product list's last loaded page, and the pager position to open at */
    public static int pageCounts = 1;
    public static int position = 0;

    /* Set when the product list must reload from its first page */
    public static boolean isLoadingProductList = true;

    /**
     * The one loading indicator on screen; show replaces it and hide clears it, so at most one is
     * open at a time.
     */
    private static ProgressDialog progressDialog;

    public static String getPrefValue(Context context, String key) {
        return Preferences.getValue_String(context, key);
    }

    public static String getToken() {
        return Preferences.getToken();
    }

    /*
    Shows the loading indicator
     */
    public static void show(Context context) {
        // Dismisses an indicator left open by an earlier call, so two never stack and the old one
        // is not left on screen.
        hide();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.loading));
        // The back key does not close it; only hide does.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /*
    Hides the loading indicator
     */
    public static void hide() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared even when it was not showing, so the static field stops holding the dialog and
        // its screen's context.
        progressDialog = null;
    }

    /*
    Answers from the device's connectivity; when offline the user is told so in a dialog
     */
    public static boolean isConnected(FragmentManager fragmentManager, Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network reads as null, which counts as offline.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        }
        showSingleButtonDialog(context.getString(R.string.no_internet), fragmentManager);
        return false;
    }

    public static void printRes(Response<?> response) {
        // Logs the status code and the body as JSON; a reply without a body logs its body as
        // "null".
        Log.e("Response", response.code() + " " + new Gson().toJson(response.body()));
    }

    /*
    A next page that did not come gives its number back and hides its progress view, so that the
    next scroll to the end asks for the same page again
     */
    public static void giveBackPage(View progress) {
        // Only a page still loading, shown by the visible progress view, is given back; a second
        // call does not count down again.
        if (progress.getVisibility() == View.VISIBLE) {
            pageCounts--;
            progress.setVisibility(View.GONE);
        }
    }

    /**
     * Drops the last character, e.g. "a,b," becomes "a,b"; an empty string throws.
     */
    public static String removeLastChar(String value) {
        return value.substring(0, value.length() - 1);
    }

    public static void showSingleButtonDialog(String message, FragmentManager fragmentManager) {
        // The OK button only closes the dialog; its callback does nothing.
        new DialogHelper(message, "OK", new DialogCallBack() {
            @Override
            public void onResult(int result) {
            }
        }).show(fragmentManager, "");
    }
}
