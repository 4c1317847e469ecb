/*
 * Models a page of music items, each with album, track data, artists and an id, together with a
 * HaveMore value. Besides that data, each Items instance carries public download state (status,
 * progress, localPath) that outside code updates directly, with status meant to hold one of the
 * four STATE_ constants. All nested classes are non-static, and Album reuses
 * TCMusicCateInfo.ImagePathMap, which is itself an inner class of that other type.
 */
package me.jessyan.linkui.commonsdk.model.enity;

import java.util.List;

public class TcMusicInfo {

    private List<Items> Items;
    /**
     * A long here, unlike the int HaveMore in TCMusicCateInfo.
     */
    private long HaveMore;

    public List<Items> getItems() {
        return Items;
    }

    public void setItems(List<Items> Items) {
        this.Items = Items;
    }

    public long getHaveMore() {
        return HaveMore;
    }

    public void setHaveMore(long HaveMore) {
        this.HaveMore = HaveMore;
    }

    public class Items {
        private Album Album;
        private DataInfo DataInfo;
        public String ItemID;
        private List<Artists> Artists;
        /**
         * Starts at 0, the same value as STATE_UNDOWNLOAD, so a freshly built item reads as not
         * downloaded.
         */
        public int status = 0;//0 未下载，1 下载中，2 下载完成;3 使用中消息
        public int progress;//下载进度
        public String localPath;
        /**
         * These are compile-time int constants, which is why a non-static inner class may declare
         * them static.
         */
        public static final int STATE_UNDOWNLOAD = 0;
        public static final int STATE_DOWNLOADING = 1;
        public static final int STATE_DOWNLOADED = 2;
        public static final int STATE_USED = 3;

        public Album getAlbum() {
            return Album;
        }

        public void setAlbum(Album Album) {
            this.Album = Album;
        }

        public DataInfo getDataInfo() {
            return DataInfo;
        }

        public void setDataInfo(DataInfo DataInfo) {
            this.DataInfo = DataInfo;
        }

        public List<Artists> getArtists() {
            return Artists;
        }

        public void setArtists(List<Artists> Artists) {
            this.Artists = Artists;
        }
    }

    public class Album {
        private String AlbumName;
        /**
         * Its element type is an inner class of TCMusicCateInfo, so building entries needs a
         * TCMusicCateInfo instance to attach them to.
         */
        private List<TCMusicCateInfo.ImagePathMap> ImagePathMap;

        public String getAlbumName() {
            return AlbumName;
        }

        public void setAlbumName(String AlbumName) {
            this.AlbumName = AlbumName;
        }

        public List<TCMusicCateInfo.ImagePathMap> getImagePathMap() {
            return ImagePathMap;
        }

        public void setImagePathMap(List<TCMusicCateInfo.ImagePathMap> ImagePathMap) {
            this.ImagePathMap = ImagePathMap;
        }
    }

    public class DataInfo {
        private String FullUrl;
        /**
         * AuditionBegin and AuditionEnd are longs while Duration is a String, so comparing the
         * audition window with the duration needs a conversion first.
         */
        private long AuditionBegin;
        private long AuditionEnd;
        private String Duration;
        private String Name;

        public String getFullUrl() {
            return FullUrl;
        }

        public void setFullUrl(String FullUrl) {
            this.FullUrl = FullUrl;
        }

        public long getAuditionBegin() {
            return AuditionBegin;
        }

        public void setAuditionBegin(long AuditionBegin) {
            this.AuditionBegin = AuditionBegin;
        }

        public long getAuditionEnd() {
            return AuditionEnd;
        }

        public void setAuditionEnd(long AuditionEnd) {
            this.AuditionEnd = AuditionEnd;
        }

        public String getDuration() {
            return Duration;
        }

        public void setDuration(String Duration) {
            this.Duration = Duration;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }
    }

    public class Artists {
        private String ArtistName;

        public String getArtistName() {
            return ArtistName;
        }

        public void setArtistName(String ArtistName) {
            this.ArtistName = ArtistName;
        }
    }
}
