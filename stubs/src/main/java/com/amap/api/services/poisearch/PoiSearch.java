// Stand-in for the AMap search SDK (com.amap.api.services), whose place search is a server: only the members the app calls.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A place search over a small list of places of its own (central Beijing, and one in Shanghai):
 * the places whose name holds the keyword (every place for an empty one), within the bound's
 * radius and nearest first when a bound is set, a page at a time. searchPOIAsyn answers on the
 * main looper with code 1000 (success).
 */
public class PoiSearch {
    private static final String[][] PLACES = {
            // name, latitude, longitude, province, city, district
            {"示例大厦", "39.9089", "116.3976", "北京市", "北京市", "东城区"},
            {"天安门广场", "39.9055", "116.3976", "北京市", "北京市", "东城区"},
            {"中国国家博物馆", "39.9051", "116.4013", "北京市", "北京市", "东城区"},
            {"人民大会堂", "39.9033", "116.3878", "北京市", "北京市", "西城区"},
            {"故宫博物院", "39.9163", "116.3972", "北京市", "北京市", "东城区"},
            {"王府井步行街", "39.9115", "116.4106", "北京市", "北京市", "东城区"},
            {"北京站", "39.9029", "116.4270", "北京市", "北京市", "东城区"},
            {"南锣鼓巷", "39.9370", "116.4030", "北京市", "北京市", "东城区"},
            {"上海外滩", "31.2400", "121.4900", "上海市", "上海市", "黄浦区"},
    };
    public static final int SUCCESS = 1000;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public SearchBound getBound() {
        return bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        // The search runs at once on the calling thread, and only the answer is posted, always
        // with code 1000; the SDK searches on a worker thread and can report an error code.
        final PoiResult result = search();
        main.post(() -> {
            if (listener != null) listener.onPoiSearched(result, SUCCESS);
        });
    }

    private PoiResult search() {
        String keyword = query.keyword == null ? "" : query.keyword.trim();
        List<PoiItem> hits = new ArrayList<>();
        for (String[] p : PLACES) {
            if (!p[0].contains(keyword)) continue;
            double lat = Double.parseDouble(p[1]);
            double lon = Double.parseDouble(p[2]);
            int distance = -1;
            if (bound != null) {
                distance = (int) Math.round(metres(bound.center.getLatitude(), bound.center.getLongitude(), lat, lon));
                if (distance > bound.radius) continue;
            }
            hits.add(new PoiItem(p[0], new LatLonPoint(lat, lon), p[3], p[4], p[5], distance));
        }
        if (bound != null) hits.sort((a, b) -> Integer.compare(a.getDistance(), b.getDistance()));
        ArrayList<PoiItem> page = new ArrayList<>();
        int size = Math.max(query.pageSize, 1);
        int from = Math.max(query.pageNum - 1, 0) * size;
        for (int i = from; i < hits.size() && i < from + size; i++) page.add(hits.get(i));
        return new PoiResult(page);
    }

    /** Great-circle distance in metres. */
    private static double metres(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** What to look for: a keyword (empty for any place), a type and a city (not used here), and the page. */
    public static class Query {
        private final String keyword;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageNum() {
            return pageNum;
        }
    }

    /** Around a centre, within radius metres. */
    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;

        /**
         * isDistanceSort is ignored here: with a bound set, hits always come nearest first,
         * whereas the SDK sorts by distance only when this is true.
         */
        public SearchBound(LatLonPoint center, int radius, boolean isDistanceSort) {
            this.center = center;
            this.radius = radius;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }
}
