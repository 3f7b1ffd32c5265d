package image

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

object GlideOptions {
    /**
     * The transition of the media thumbnails: a cross-fade from the placeholder.
     */
    fun fourPixelCenterCrop(): DrawableTransitionOptions = DrawableTransitionOptions.withCrossFade()
}
