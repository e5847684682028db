/*
 * Carries one map point between activities as a Serializable extra. ChooseAddressActivity fills it
 * from a found place and treats latitude and longitude both 0, the defaults of a new bean, as no
 * point.
 */
package com.lanvalor.wuche_shipper.home.common_sit;

import java.io.Serializable;

/**
 * A point on the map: its coordinates, its city (name and code) and its address.
 */
public class MapInfoBean implements Serializable {
    private double latitude;
    private double longitude;
    private String cityName;
    /**
     * Filled with the place's administrative area code, which AddRouteActivity stores as the
     * subdivision code.
     */
    private String cityCode;
    private String site;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }
}
