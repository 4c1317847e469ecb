// Stand-in for RxCache 2 (VictorAlbertos) io.rx_cache2.internal.RxCache, only as far as MVPArms'
// ClientModule.RxCacheConfiguration needs it: the Builder a configuration may adjust. MVPArms makes the RxCache
// only when a model asks for a cache service, which no code here does.
package io.rx_cache2.internal;

public final class RxCache {

    private RxCache() {
    }

    public static final class Builder {
        private boolean useExpiredDataIfLoaderNotAvailable;

        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredDataIfLoaderNotAvailable) {
            this.useExpiredDataIfLoaderNotAvailable = useExpiredDataIfLoaderNotAvailable;
            return this;
        }
    }
}
