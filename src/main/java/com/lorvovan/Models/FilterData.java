/*
 * Mutable holder for one filter: a string id, two ints wf and wt, and a string ids, all set by the
 * constructor and each replaceable through its own setter.
 */
package com.lorvovan.Models;

public class FilterData {

    private String id;
    /**
     * Nothing here orders wf against wt; both are stored exactly as passed.
     */
    private int wf, wt;
    private String ids;

    public FilterData(String id, int wf, int wt, String ids) {
        this.id = id;
        this.wf = wf;
        this.wt = wt;
        this.ids = ids;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getWf() {
        return wf;
    }

    public void setWf(int wf) {
        this.wf = wf;
    }

    public int getWt() {
        return wt;
    }

    public void setWt(int wt) {
        this.wt = wt;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }
}
