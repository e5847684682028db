/*
 * Stand-in for the AMap search SDK's place (its search server cannot be reached from here): a
 * place of the list in places.json beside it.
 */
package com.amap.api.services.core;

public class PoiItem {
    private final String title;
    private final String snippet;
    private final String cityName;
    private final String adCode;
    private final LatLonPoint latLonPoint;

    public PoiItem(String title, String snippet, String cityName, String adCode, LatLonPoint latLonPoint) {
        this.title = title;
        this.snippet = snippet;
        this.cityName = cityName;
        this.adCode = adCode;
        this.latLonPoint = latLonPoint;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The place's address.
     */
    public String getSnippet() {
        return snippet;
    }

    public String getCityName() {
        return cityName;
    }

    /**
     * The code of the place's region.
     */
    public String getAdCode() {
        return adCode;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }
}
