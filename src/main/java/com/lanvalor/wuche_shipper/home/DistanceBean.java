package com.lanvalor.wuche_shipper.home;

import java.io.Serializable;

/**
 * The distance of a route: kilometres between place names, metres between coordinates.
 */
public class DistanceBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private double distance;

        public double getDistance() {
            return distance;
        }
    }
}
