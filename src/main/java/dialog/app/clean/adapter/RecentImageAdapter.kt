package dialog.app.clean.adapter

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.widget.ImageView
import com.dodg.gtsdepriv.R
import dialog.image.loader.BaseFileHandler
import dialog.image.loader.Body
import dialog.image.loader.ImageRequest
import dialog.image.loader.load.ImageAction
import dialog.image.loader.load.ItemGroup
import dialog.image.loader.load.resource.bitmap.BaseTask
import dialog.image.loader.load.resource.bitmap.FileTypeAction
import dialog.image.loader.load.resource.bitmap.PageStore
import dialog.image.loader.request.ImageOptions
import dialog.image.loader.request.RequestBuilder
import dialog.recycler.quick.base.core.BaseQuickAdapter
import dialog.recycler.quick.base.core.PageCatalog
import imaging.bitmap.transform.shape.RoundedTransform
import java.io.File

class RecentImageAdapter(var list: List<String>) : BaseQuickAdapter<String, PageCatalog>(
        R.layout.item_recent_image_file, list
    ) {
    public override fun convert(holder: PageCatalog, item: String) {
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
        val body: Body = BaseFileHandler.create(ivImage.context)
        val lBuilder = ImageRequest(body.loader, body, Drawable::class.java, body.context)
        lBuilder.file = file
        lBuilder.cacheEnabled = true
        val options: RequestBuilder<ImageOptions> = ImageOptions()
        // The same drawable is shown while loading and when loading fails.
        options.setPlaceholder(R.drawable.ic_zfile_other)
        options.setError(R.drawable.ic_zfile_other)
        options.addOption(PageStore.thumbnailKey, BaseTask())
        val actions = arrayOf<ImageAction>(FileTypeAction(), transform)
        options.setup(ItemGroup(*actions), true)
        lBuilder.load(options).into(ivImage)
    }
}
