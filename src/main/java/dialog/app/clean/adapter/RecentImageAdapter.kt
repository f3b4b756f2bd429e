/*
 * Binds each path in the list to an item's ImageView. convert builds a rounded-corner transform
 * and an ImageRequest for that file with caching on, sets the placeholder, error drawable,
 * thumbnail decoder and transformation chain, and then loads the result into the view. At density
 * 3 the corner radius is 30 px; at 2.625 it is 26.
 */
package dialog.app.clean.adapter

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.widget.ImageView
import com.dodg.gtsdepriv.R
import dialog.image.loader.ImageLoader
import dialog.image.loader.RequestManager
import dialog.image.loader.ImageRequest
import dialog.image.loader.load.Transformation
import dialog.image.loader.load.TransformationChain
import dialog.image.loader.load.resource.bitmap.ThumbnailDecoder
import dialog.image.loader.load.resource.bitmap.IdentityTransformation
import dialog.image.loader.load.resource.bitmap.DecodeOptions
import dialog.image.loader.request.RequestOptions
import dialog.image.loader.request.BaseRequestOptions
import dialog.recycler.quick.base.core.BaseQuickAdapter
import dialog.recycler.quick.base.core.QuickViewHolder
import imaging.bitmap.transform.shape.RoundedTransform
import java.io.File

class RecentImageAdapter(var list: List<String>) : BaseQuickAdapter<String, QuickViewHolder>(
        R.layout.item_recent_image_file, list
    ) {
    public override fun convert(holder: QuickViewHolder, item: String) {
        val ivImage = holder.getView(R.id.riv_image) as ImageView
        // Each item is a file path; the thumbnail is read straight from that file, with caching
        // enabled below.
        val file: File = File(item)
        // The corner radius is 10dp converted with the system display metrics, then truncated to
        // whole pixels.
        val transform: RoundedTransform = RoundedTransform(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                10f,
                Resources.getSystem().getDisplayMetrics()
            ).toInt(), 0, RoundedTransform.Corner.ALL
        )
        // A RequestManager is obtained on each bind from the image view's context, and its loader
        // and context go into the request.
        val body: RequestManager = ImageLoader.create(ivImage.context)
        val lBuilder = ImageRequest(body.loader, body, Drawable::class.java, body.context)
        lBuilder.file = file
        lBuilder.cacheEnabled = true
        val options: BaseRequestOptions<RequestOptions> = RequestOptions()
        // The same drawable is shown while loading and when loading fails.
        options.setPlaceholder(R.drawable.ic_zfile_other)
        options.setError(R.drawable.ic_zfile_other)
        options.addOption(DecodeOptions.thumbnailKey, ThumbnailDecoder())
        // The chain holds the identity transformation followed by the rounded-corner transform
        // built above.
        val actions = arrayOf<Transformation>(IdentityTransformation(), transform)
        options.setup(TransformationChain(*actions), true)
        // Each convert call starts a new request, so a recycled holder loads the image for its new
        // path.
        lBuilder.load(options).into(ivImage)
    }
}
