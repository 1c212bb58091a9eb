/*
 * A bean tree for a geocoder reply in three levels: the coordinates are read as
 * getResult().getLocation().getLat() or getLng().
 */
package com.galdador.model.Position;

/**
 * Geocoder reply {"status":0,"result":{"location":{"lat":…,"lng":…}}}; status 0 means found.
 */
public class PositionRoot {

    private int status;

    private Result result;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * Only wraps the location; getResult().getLocation() is the path to the coordinates.
     */
    public static class Result {

        private Location location;

        public Location getLocation() {
            return location;
        }

        public void setLocation(Location location) {
            this.location = location;
        }
    }

    public static class Location {

        /**
         * Latitude and longitude are doubles and stay 0.0 when never set.
         */
        private double lat;

        private double lng;

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }
    }
}
