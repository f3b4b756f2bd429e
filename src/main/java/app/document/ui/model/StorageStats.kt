package app.document.ui.model

/** Bytes of the storage: its total and free space and what each category of the media store takes. */
class StorageStats(
    @JvmField val total: Long,
    @JvmField val image: Long,
    @JvmField val video: Long,
    @JvmField val audio: Long,
    @JvmField val doc: Long,
    @JvmField val app: Long,
    @JvmField val free: Long
) {
    /** The used space that none of the categories above holds. */
    @JvmField val other = total - free - image - video - audio - doc - app
}
