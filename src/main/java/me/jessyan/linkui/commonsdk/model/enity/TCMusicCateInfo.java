/*
 * Models a page of music categories: a HaveMore int plus a list of stations, each with a code, an
 * id, a name and a list of key/value image entries. Stations and ImagePathMap are non-static inner
 * classes, so each instance is tied to an enclosing TCMusicCateInfo and cannot be created without
 * one. ImagePathMap is also reused by the album entries in TcMusicInfo.
 */
package me.jessyan.linkui.commonsdk.model.enity;

import java.util.List;

public class TCMusicCateInfo {

    /**
     * An int here, while TcMusicInfo keeps its HaveMore as a long.
     */
    private int HaveMore;
    /**
     * The field shares its name with the Stations type; Java keeps the two apart, so
     * List<Stations> still names the inner class.
     */
    private List<Stations> Stations;

    public int getHaveMore() {
        return HaveMore;
    }

    public void setHaveMore(int HaveMore) {
        this.HaveMore = HaveMore;
    }

    public List<Stations> getStations() {
        return Stations;
    }

    public void setStations(List<Stations> Stations) {
        this.Stations = Stations;
    }

    public class Stations {
        /**
         * CategoryCode : 440000
         * CategoryID : 2000
         * Name : 直播
         */

        private String CategoryCode;
        private String CategoryID;
        private List<ImagePathMap> ImagePathMap;
        private String Name;

        public String getCategoryCode() {
            return CategoryCode;
        }

        public void setCategoryCode(String CategoryCode) {
            this.CategoryCode = CategoryCode;
        }

        public String getCategoryID() {
            return CategoryID;
        }

        public void setCategoryID(String CategoryID) {
            this.CategoryID = CategoryID;
        }

        public List<ImagePathMap> getImagePathMap() {
            return ImagePathMap;
        }

        public void setImagePathMap(List<ImagePathMap> ImagePathMap) {
            this.ImagePathMap = ImagePathMap;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }
    }

    public class ImagePathMap {
        /**
         * Key : default
         */

        private String Key;
        private String Value;

        public String getKey() {
            return Key;
        }

        public void setKey(String Key) {
            this.Key = Key;
        }

        public String getValue() {
            return Value;
        }

        public void setValue(String Value) {
            this.Value = Value;
        }
    }
}
