/*
 * Built through Builder, whose public fields build copies; ImageLoader reads the package-private
 * fields during fetches. The display options are always ImageDefaults.DEFAULT, so loaded images
 * are kept on disk.
 */
package unnamed;

import android.content.Context;

/** The image loader's settings: disk cache, downloader, display options. */
public final class ImageLoaderConfig {
    final DiskCache diskCache;
    final AppImageDownloader imageDownloader;
    final ImageDefaults defaultOptions;

    ImageLoaderConfig(Builder builder) {
        diskCache = builder.diskCache;
        imageDownloader = builder.imageDownloader;
        defaultOptions = ImageDefaults.DEFAULT;
    }

    public static final class Builder {
        public DiskCache diskCache;
        public ImageNameGenerator diskCacheFileNameGenerator;
        public AppImageDownloader imageDownloader;

        public Builder(Context context) {
        }

        public ImageLoaderConfig build() {
            return new ImageLoaderConfig(this);
        }
    }
}
