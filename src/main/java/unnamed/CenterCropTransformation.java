/*
 * Glide bitmap transformation that scales and crops a bitmap to fill the requested size, leaving
 * the work to TransformationUtils.centerCrop. All instances are interchangeable: the cache key,
 * equals and hashCode depend only on the class.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class CenterCropTransformation extends BitmapTransformation {
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(Key.CHARSET);

    @Override // unnamed.Key
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        byte[] bArr = ID_BYTES;
        // Only the fixed id bytes go into the digest, so the target size is not part of this key.
        messageDigest.update(bArr);
    }

    @Override // unnamed.BitmapTransformation
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int i, int i2) {
        return TransformationUtils.centerCrop(pool, toTransform, i, i2);
    }

    @Override // unnamed.Key
    public boolean equals(Object o) {
        return o instanceof CenterCropTransformation;
    }

    @Override // unnamed.Key
    public int hashCode() {
        return -599754482;
    }
}
