package util

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Loads a URL, a Drawable or any other model Glide accepts into an ImageView.
 */
object ImageLoader {

    fun loadImage(view: ImageView, url: Any?) {
        Glide.with(view).load(url).into(view)
    }

    /**
     * radius is in pixels.
     */
    fun loadRoundedImage(view: ImageView, url: Any?, radius: Float) {
        Glide.with(view).load(url).transform(RoundedCorners(radius.toInt())).into(view)
    }
}
