// Stands in for the image-loading library's concrete request options.
package dialog.image.loader.request;

public final class RequestOptions extends BaseRequestOptions<RequestOptions> {
}
