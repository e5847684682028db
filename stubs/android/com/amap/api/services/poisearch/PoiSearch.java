/*
 * Stand-in for the AMap search SDK's place search (its search server cannot be reached from
 * here): searches the small place list in com/amap/api/services/places.json by a word of the
 * place's name or address, within the city when one is given, and answers on the main thread with
 * code 1000 as the SDK does.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class PoiSearch {
    public static final int SUCCESS = 1000;
    private final Query mQuery;
    private OnPoiSearchListener mListener;

    public PoiSearch(Context context, Query query) {
        mQuery = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        mListener = listener;
    }

    public void searchPOIAsyn() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final PoiResult result = new PoiResult(search());
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        mListener.onPoiSearched(result, SUCCESS);
                    }
                });
            }
        }).start();
    }

    private ArrayList<PoiItem> search() {
        ArrayList<PoiItem> found = new ArrayList<>();
        try (Reader reader = new InputStreamReader(PoiSearch.class.getResourceAsStream("/com/amap/api/services/places.json"),
                StandardCharsets.UTF_8)) {
            for (JsonElement element : JsonParser.parseReader(reader).getAsJsonArray()) {
                JsonObject place = element.getAsJsonObject();
                String name = place.get("name").getAsString(), address = place.get("address").getAsString();
                String cityName = place.get("cityName").getAsString();
                boolean inCity = mQuery.city == null || mQuery.city.isEmpty() || cityName.contains(mQuery.city);
                if (inCity && (name.contains(mQuery.query) || address.contains(mQuery.query))) {
                    found.add(new PoiItem(name, address, cityName, place.get("cityCode").getAsString(),
                            new LatLonPoint(place.get("latitude").getAsDouble(), place.get("longitude").getAsDouble())));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return found;
    }

    public static class Query {
        private final String query;
        private final String city;

        /**
         * This stub ignores the category ctgr, whereas the AMap SDK narrows the search to that
         * type.
         */
        public Query(String query, String ctgr, String city) {
            this.query = query;
            this.city = city;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }
}
