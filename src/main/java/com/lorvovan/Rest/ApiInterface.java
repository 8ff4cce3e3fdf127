/*
 * Declares the server's thirteen endpoints for Retrofit. Each method returns a Call that does
 * nothing until it is executed or enqueued. The Gson converter set up in ApiClient turns each
 * @Body object into JSON and each reply into the named response class. The paths have no leading
 * slash, so they join onto BASE_URL after its trailing "/".
 */
package com.lorvovan.Rest;

import com.lorvovan.Models.AddToCart.AddToCartRequest;
import com.lorvovan.Models.AddToCart.AddToCartResponse;
import com.lorvovan.Models.CartCheckout.CartCheckoutRequest;
import com.lorvovan.Models.CartCheckout.CartCheckoutResponse;
import com.lorvovan.Models.GetCartItems.GetCartItemsRequest;
import com.lorvovan.Models.GetCartItems.GetCartItemsResponse;
import com.lorvovan.Models.GetChildCategory.GetChildCategoryRequest;
import com.lorvovan.Models.GetChildCategory.GetChildCategoryResponse;
import com.lorvovan.Models.GetConfigurationSettings.GetConfigurationSettingsResponse;
import com.lorvovan.Models.GetProduct.GetProductRequest;
import com.lorvovan.Models.GetProduct.GetProductResponse;
import com.lorvovan.Models.GetProductDetails.GetProductDetailsRequest;
import com.lorvovan.Models.GetProductDetails.GetProductDetailsResponse;
import com.lorvovan.Models.Register.RegisterRequest;
import com.lorvovan.Models.Register.RegisterResponse;
import com.lorvovan.Models.RemoveFromCart.RemoveFromCartRequest;
import com.lorvovan.Models.RemoveFromCart.RemoveFromCartResponse;
import com.lorvovan.Models.RequestForNewTime.RequestForNewTimeRequest;
import com.lorvovan.Models.RequestForNewTime.RequestForNewTimeResponse;
import com.lorvovan.Models.getCategory.GetHomePageCategoryRequest;
import com.lorvovan.Models.getCategory.GetHomePageCategoryResponse;
import com.lorvovan.Models.login.LoginRequest;
import com.lorvovan.Models.login.LoginResponse;
import com.lorvovan.Models.logout.LogoutRequest;
import com.lorvovan.Models.logout.LogoutResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The server's calls. Each sends the token in a header and its request as a JSON body.
 */
public interface ApiInterface {

    /**
     * The only GET and the only call without a body: it sends just the Token header.
     */
    @GET("GetConfigurationSettings")
    Call<GetConfigurationSettingsResponse> getConfigurationSettings(@Header("Token") String token);

    @POST("Login")
    Call<LoginResponse> login(@Header("Token") String token, @Body LoginRequest request);

    @POST("Register")
    Call<RegisterResponse> register(@Header("Token") String token, @Body RegisterRequest request);

    @POST("RequestForNewTime")
    Call<RequestForNewTimeResponse> requestForNewTime(@Header("Token") String token, @Body RequestForNewTimeRequest request);

    /**
     * Paged: the body carries PageIndex and RecordsPerPage, and the reply holds only that page's
     * categories.
     */
    @POST("GetHomePageCategory")
    Call<GetHomePageCategoryResponse> getHomePageCategory(@Header("Token") String token, @Body GetHomePageCategoryRequest request);

    @POST("GetChildCategory")
    Call<GetChildCategoryResponse> getChildCategory(@Header("Token") String token, @Body GetChildCategoryRequest request);

    @POST("GetProduct")
    Call<GetProductResponse> getProduct(@Header("Token") String token, @Body GetProductRequest request);

    @POST("GetProductDetails")
    Call<GetProductDetailsResponse> getProductDetails(@Header("Token") String token, @Body GetProductDetailsRequest request);

    /**
     * AddToCart takes only a user and a product, with no quantity or cart id; RemoveFromCart and
     * CartCheckout, below, also need the cart id.
     */
    @POST("AddToCart")
    Call<AddToCartResponse> addToCart(@Header("Token") String token, @Body AddToCartRequest request);

    @POST("GetCartItems")
    Call<GetCartItemsResponse> getCartItems(@Header("Token") String token, @Body GetCartItemsRequest request);

    @POST("RemoveFromCart")
    Call<RemoveFromCartResponse> removeFromCart(@Header("Token") String token, @Body RemoveFromCartRequest request);

    @POST("CartCheckout")
    Call<CartCheckoutResponse> cartCheckout(@Header("Token") String token, @Body CartCheckoutRequest request);

    /**
     * Logout's body carries LeftTime, so the session time still left goes back to the server at
     * sign-out.
     */
    @POST("Logout")
    Call<LogoutResponse> logout(@Header("Token") String token, @Body LogoutRequest request);
}
