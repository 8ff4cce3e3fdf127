/*
 * Gson body for a paged product query: a category id, a range given by fromNW and toNW, the user
 * id, and the page index and page size. Gson writes the int fields even when they were never set,
 * so they go out as 0, while a null categoryId is left out under Gson's default settings.
 */
package com.lorvovan.Models.GetProduct;

import com.google.gson.annotations.SerializedName;

public class GetProductRequest {

    @SerializedName("CategoryId")
    private String categoryId;

    /**
     * toNW and fromNW are sent as given; nothing checks that fromNW is at most toNW.
     */
    @SerializedName("ToNW")
    private int toNW;

    /**
     * userId is an int here, while the response classes carry UserId as a string.
     */
    @SerializedName("UserId")
    private int userId;

    /**
     * pageIndex and recordsPerPage are not range-checked, so negative or zero values are sent
     * unchanged.
     */
    @SerializedName("PageIndex")
    private int pageIndex;

    @SerializedName("RecordsPerPage")
    private int recordsPerPage;

    @SerializedName("FromNW")
    private int fromNW;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public int getToNW() {
        return toNW;
    }

    public void setToNW(int toNW) {
        this.toNW = toNW;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getRecordsPerPage() {
        return recordsPerPage;
    }

    public void setRecordsPerPage(int recordsPerPage) {
        this.recordsPerPage = recordsPerPage;
    }

    public int getFromNW() {
        return fromNW;
    }

    public void setFromNW(int fromNW) {
        this.fromNW = fromNW;
    }

    @Override
    public String toString() {
        // Int values are wrapped in quotes too, so the output does not show the JSON types.
        return
                "GetProductRequest{" +
                        "categoryId = '" + categoryId + '\'' +
                        ",toNW = '" + toNW + '\'' +
                        ",userId = '" + userId + '\'' +
                        ",pageIndex = '" + pageIndex + '\'' +
                        ",recordsPerPage = '" + recordsPerPage + '\'' +
                        ",fromNW = '" + fromNW + '\'' +
                        "}";
    }
}
