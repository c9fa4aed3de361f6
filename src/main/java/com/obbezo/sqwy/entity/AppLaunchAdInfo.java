/*
 * Holds one launch ad's details as five strings: an image URL, a target URL, two game ids and
 * adImageBid, each with a plain getter and setter.
 */
package com.obbezo.sqwy.entity;

public class AppLaunchAdInfo {

    /**
     * No field has an initialiser, so each reads as null until its setter runs.
     */
    private String adImageUrl;

    private String adUrl;

    private String adEnterGameId;

    private String adImageBid;

    private String adDetailGameId;

    public String getAdImageUrl() {
        return adImageUrl;
    }

    public void setAdImageUrl(String adImageUrl) {
        this.adImageUrl = adImageUrl;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public String getAdEnterGameId() {
        return adEnterGameId;
    }

    public void setAdEnterGameId(String adEnterGameId) {
        this.adEnterGameId = adEnterGameId;
    }

    public String getAdImageBid() {
        return adImageBid;
    }

    public void setAdImageBid(String adImageBid) {
        this.adImageBid = adImageBid;
    }

    public String getAdDetailGameId() {
        return adDetailGameId;
    }

    public void setAdDetailGameId(String adDetailGameId) {
        this.adDetailGameId = adDetailGameId;
    }
}
